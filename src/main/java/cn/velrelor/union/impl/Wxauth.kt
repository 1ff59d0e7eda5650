/*
 * Starts a login through the ShareSDK Wechat platform and reports the outcome to
 * mEventPublisher.onWxAuthResult. Any existing authorization is removed first, so each call asks
 * again. Each listener callback posts to mHandler, which then invokes one notify helper. Success
 * passes openid and unionid; failure passes false with the tag exp, err or cancel and the error
 * message.
 */
package cn.velrelor.union.impl

import android.util.Log

import cn.velrelor.union.MGBridgePlugin
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat

import java.util.HashMap

import org.json.JSONObject

fun MGBridgePlugin.onWxAuth() {
    val plat = ShareSDK.getPlatform(Wechat.NAME)

    //移除登录授权
    if (plat.isAuthValid()) {
        // Clears the cached authorization so the login below cannot reuse old credentials.
        plat.removeAccount(true)
    }

    // The listener must be set before showUser, because the result is only ever delivered through
    // it.
    plat.setPlatformActionListener(object : PlatformActionListener {
        override fun onComplete(platform: Platform, action: Int, hashMap: HashMap<String, Any>) {
            android.util.Log.d("ShareSDK", "onComplete ---->  登录成功")
            try {
                // exportData gives the platform's stored data as JSON. obj.get throws if unionid
                // or openid is missing, which routes the result to notifyException instead of
                // success.
                val obj = JSONObject(platform.db.exportData())
                Log.d("unionid: ", obj.get("unionid").toString())
                Log.d("openid: ", obj.get("openid").toString())
                mHandler.post { notifySuccess(this@onWxAuth, obj) }
            } catch (e: Exception) {
                mHandler.post { notifyException(this@onWxAuth, e) }
            }
        }

        override fun onError(platform: Platform, action: Int, throwable: Throwable) {
            android.util.Log.d("ShareSDK", "onError ---->  登录失败" + throwable)
            android.util.Log.d("ShareSDK", "onError ---->  登录失败" + throwable.getStackTrace())
            android.util.Log.d("ShareSDK", "onError ---->  登录失败" + throwable.message)

            mHandler.post { notifyError(this@onWxAuth, throwable) }
        }

        override fun onCancel(platform: Platform, action: Int) {
            android.util.Log.d("ShareSDK", "onCancel ---->  登录取消")
            mHandler.post { notifyCancel(this@onWxAuth) }
        }
    })

    //通过SSOSetting接口可设置是否禁用SSO授权
    plat.SSOSetting(false)
    // showUser starts the authorization, and its outcome arrives through one of the three listener
    // callbacks.
    plat.showUser(null)

}

private fun notifySuccess(plugin: MGBridgePlugin, map: JSONObject) {
    // optString yields an empty string for a missing key, although onComplete has already required
    // both keys.
    val openid = map.optString("openid")
    val unionid = map.optString("unionid")

    plugin.mEventPublisher?.onWxAuthResult(true, openid, unionid) {}

}

private fun notifyException(
    plugin: MGBridgePlugin,
    e: Exception
) {
    // A null message becomes an empty string, so the last text argument is never null.
    plugin.mEventPublisher?.onWxAuthResult(false, "exp", e.message ?: "") {}
}

private fun notifyError(
    plugin: MGBridgePlugin,
    throwable: Throwable
) {
    plugin.mEventPublisher?.onWxAuthResult(false, "err", throwable.message ?: "") {}
}

private fun notifyCancel(plugin: MGBridgePlugin) {
    plugin.mEventPublisher?.onWxAuthResult(false, "cancel", "") {}
}
