package com.mimevex.wireless.a.business.chart.bean;

/**
 * 统计所用数据
 */
public class ChartUtils {

    /*类目之间的间隔百分比*/
    public static float BAR_WIDTH = 62;
    /*线的宽度*/
    public static float CHART_LINE_FONT = 1f;
    /*字体的大小*/
    public static float CHART_TEXT_FONT = 10f;
    /*点的半径*/
    public static float CIRCLE_RADIUS = 3f;
    /*x轴展示的个数*/
    public static int COUNT_SHOW = 6;
    /*字被旋转的角度*/
    public static float LABEL_ROTATION_ANGLE = 30f;
    /*大部占位符*/
    public static String LARGE_PLACE_HOLDER = "*****";
    /*占位符*/
    public static String PLACE_HOLDER = "+++++";
    /*已完成部分*/
    public static String PROJECT_FINISHED = "#3cbc70";
    /*紫色百分比*/
    public static String PROJECT_PURPLE_PERCENT = "#967cd9";
    /*未完成部分*/
    public static String PROJECT_UNFINISHED = "#91d9ae";
    /*七月统计已完成的颜色*/
    public static String SEVEN_FINISHED = "#1ab394";
    /*七月统计橙色百分比*/
    public static String SEVEN_ORANGE_PERCENT = "#ff9f0e";
    /*七月统计未完成的颜色*/
    public static String SEVEN_UNFINISHED = "#90d2c5";
    /*动画时间*/
    public static int TIME_ANIMATE = 2000;
    /*不同类型统计的已完成部分*/
    public static String TYPE_FINISHED = "#159fe6";
    /*不同类型统计红色百分比*/
    public static String TYPE_RED_PERCENT = "#f55858";
    /*不同类型统计未完成部分*/
    public static String TYPE_UNFINISHED = "#88c8e8";
    /*白色*/
    public static String WHITE = "#ffffff";
    /*x轴显示字最大个数*/
    public static int X_LABEL_SHOW_SIZE = 4;
    /*x轴旋转的最大高度*/
    public static int X_ROTATED_HEIGHT = 42;
}
