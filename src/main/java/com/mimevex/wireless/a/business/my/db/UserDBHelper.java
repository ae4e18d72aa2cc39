/*
 * Converts between LocalUserInfo objects and DBUser rows held through the shared DBHelper,
 * offering lookup, insert, full and partial update, delete and list-all by user ID. One lazily
 * created instance wraps a DBHelper obtained from the first Context passed in. Both update methods
 * look the row up first and insert a new row when none exists, so they act as upserts. They differ
 * in whether null or empty values overwrite stored ones.
 */
package com.mimevex.wireless.a.business.my.db;

import android.content.Context;

import com.mimevex.wireless.a.business.my.net.entity.LocalUserInfo;
import com.mimevex.wireless.a.common.db.DBHelper;
import com.mimevex.wireless.a.common.db.DBUser;

import java.util.ArrayList;
import java.util.List;

public class UserDBHelper {
    private static UserDBHelper instance;
    private DBHelper dbHelper = null;

    private UserDBHelper(Context context) {
        dbHelper = DBHelper.getInstance(context);
    }

    /**
     * Creates the instance on the first call only; later calls ignore their context and return the
     * same object.
     */
    public static UserDBHelper getInstance(Context context) {
        if (instance == null) {
            instance = new UserDBHelper(context);
        }
        return instance;
    }

    /**
     * Returns null when id is null or no row matches; otherwise copies seven fields from the row
     * into a new LocalUserInfo.
     */
    public LocalUserInfo getDBUserById(Long id) {

        if (null != id) {
            DBUser dbUser = dbHelper.queryUser(id);
            if (null != dbUser) {
                LocalUserInfo info = new LocalUserInfo();
                info.account = dbUser.getAccount();
                info.userId = dbUser.getUserId();
                info.name = dbUser.getName();
                info.faceUrl = dbUser.getFaceUrl();
                info.password = dbUser.getPassword();
                info.phone = dbUser.getPhone();
                info.email = dbUser.getEmail();

                return info;
            }
        }
        return null;
    }

    public void insertUser(long userId, String account, String password, String userName, String phone, String faceUrl,
                           boolean savePassword) {
        // Builds a new DBUser from the given values and hands it to dbHelper for insertion.
        DBUser user = new DBUser();
        user.setUserId(userId);
        user.setAccount(account);
        user.setPassword(password);
        user.setName(userName);
        user.setPhone(phone);
        user.setFaceUrl(faceUrl);
        dbHelper.insertUser(user);
    }

    public void insertUser(DBUser user) {
        dbHelper.insertUser(user);
    }

    /**
     * Does nothing when user.userId is null. Every field is copied as given, so a null or empty
     * field in user overwrites the stored value; updateUserSegment keeps stored values instead.
     */
    public void updateUser(LocalUserInfo user) {

        Long userId = user.userId;

        if (null != userId) {

            DBUser dbUser = dbHelper.queryUser(userId);

            if (null != dbUser) {
                //update

                dbUser.setName(user.name);
                dbUser.setPhone(user.phone);
                dbUser.setEmail(user.email);
                dbUser.setFaceUrl(user.faceUrl);
                dbUser.setAccount(user.account);
                dbUser.setPassword(user.password);

                dbHelper.modifyUser(dbUser);
            } else {
                //new
                DBUser newUser = new DBUser();

                newUser.setUserId(user.userId);
                newUser.setName(user.name);
                newUser.setAccount(user.account);
                newUser.setPhone(user.phone);
                newUser.setEmail(user.email);
                newUser.setFaceUrl(user.faceUrl);
                newUser.setPassword(user.password);

                dbHelper.insertUser(newUser);
            }
        }


    }


    /**
     * Partial upsert: a string field is copied only when it is non-null and non-empty, and userId
     * only when it is non-zero. For example, an update with name "" and a new phone keeps the
     * stored name and replaces the phone.
     */
    public void updateUserSegment(LocalUserInfo user) {

        Long userId = user.userId;

        if (null != userId) {

            DBUser dbUser = dbHelper.queryUser(userId);

            if (null != dbUser) {
                //update

                if (null != user.userId && 0 != user.userId) {
                    dbUser.setUserId(user.userId);
                }

                if (null != user.name && !user.name.isEmpty()) {
                    dbUser.setName(user.name);
                }

                if (null != user.account && !user.account.isEmpty()) {
                    dbUser.setAccount(user.account);
                }

                if (null != user.phone && !user.phone.isEmpty()) {
                    dbUser.setPhone(user.phone);
                }

                if (null != user.email && !user.email.isEmpty()) {
                    dbUser.setEmail(user.email);
                }

                if (null != user.faceUrl && !user.faceUrl.isEmpty()) {
                    dbUser.setFaceUrl(user.faceUrl);
                }

                if (null != user.password && !user.password.isEmpty()) {
                    dbUser.setPassword(user.password);
                }


                dbHelper.modifyUser(dbUser);
            } else {
                //new
                DBUser newUser = new DBUser();

                // The outer check already guarantees userId is non-null here, so only a zero
                // userId leaves the new row's ID unset.
                if (null != user.userId && 0 != user.userId) {
                    newUser.setUserId(user.userId);
                }

                if (null != user.name && !user.name.isEmpty()) {
                    newUser.setName(user.name);
                }

                if (null != user.account && !user.account.isEmpty()) {
                    newUser.setAccount(user.account);
                }

                if (null != user.phone && !user.phone.isEmpty()) {
                    newUser.setPhone(user.phone);
                }

                if (null != user.email && !user.email.isEmpty()) {
                    newUser.setEmail(user.email);
                }

                if (null != user.faceUrl && !user.faceUrl.isEmpty()) {
                    newUser.setFaceUrl(user.faceUrl);
                }

                if (null != user.password && !user.password.isEmpty()) {
                    newUser.setPassword(user.password);
                }

                dbHelper.insertUser(newUser);
            }
        }


    }

    /**
     * Deletes only when a row with userId exists, so a null or unknown ID does nothing. Every path
     * returns null.
     */
    public LocalUserInfo deleteUser(Long userId) {

        if (null != userId) {
            DBUser dbUser = dbHelper.queryUser(userId);
            if (null != dbUser) {
                dbHelper.deleteUser(userId);
            }

        }

        return null;
    }

    /**
     * Never returns null: a null result from dbHelper yields an empty list. Otherwise there is one
     * LocalUserInfo per DBUser, in the order dbHelper returned them.
     */
    public List<LocalUserInfo> queryAllUser() {

        List<DBUser> dbUsers = dbHelper.queryAllUser();

        List<LocalUserInfo> infos = new ArrayList<>();

        if (null != dbUsers) {
            for (DBUser user : dbUsers) {
                LocalUserInfo info = new LocalUserInfo(user.getUserId(), user.getName(), user.getAccount(), user.getPhone(), user.getEmail(), user.getFaceUrl(), user.getPassword());
                infos.add(info);

            }
        }
        return infos;
    }
}
