/*
 * Shows the account-and-security screen and wires its only action. A tap on the safe-settings view
 * decrypts the stored user name and passes it to LoginHelper.lockUser. The callback then turns off
 * the auto-login and app-open flags, opens the login screen and closes this screen.
 */
package com.mimevex.wireless.a.business.my

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.mimevex.wireless.a.business.others.LoginActivity
import com.mimevex.wireless.a.business.others.LoginHelper
import com.mimevex.wireless.a.business.others.UserPrefEntity
import com.mimevex.wireless.a.common.base.BaseActivity
import com.mimevex.wireless.a.databinding.ActivityAppSafeBinding
import com.mimevex.wireless.fm_library.tools.AESHelper

/**
 * 账户与安全界面
 */
class UserSafeActivity : BaseActivity() {

    /**
     * Assigned in setUpViewAndData before initView reads it; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityAppSafeBinding

    companion object {
        /**
         * 账户与安全
         */
        @JvmStatic
        fun startActivity(fromActivity: Activity) {
            val intent = Intent(fromActivity, UserSafeActivity::class.java)
            fromActivity.startActivity(intent)
        }
    }

    override fun setUpViewAndData(savedInstanceState: Bundle?) {
        mBinding = ActivityAppSafeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setActionBarTitle("账户与安全")

        // Must run after inflation and setContentView, because it attaches the listener through
        // mBinding.
        initView()
    }

    private fun initView() {

        mBinding.settingSafeView.setOnClickListener {
            // Lock the account on the server, then drop the saved login and return to the login screen
            LoginHelper.lockUser(AESHelper.decrypt(UserPrefEntity.getUserName()) ?: "", lifecycle) {
                UserPrefEntity.setIsAutoLogin(false)
                UserPrefEntity.setIsAppOpen(false)
                LoginActivity.startActivity(this)
                finish()
            }
        }
    }
}
