package com.mimevex.wireless.a.business.clock.map

// 定位点
data class MapDataItem(
    var adcode: String?,
    var city: List<Any>?,
    var district: String?,
    var id: String?,
    var location: List<Double>?,
    var name: String?,
    var typecode: String?
)
