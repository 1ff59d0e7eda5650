/*
 * Runs the in-app update flow. doUpgrade parses the JSON request into an Upgrade and asks for
 * storage write permission. It then either downloads the package itself (way 0) or hands off to
 * openAppMarket. openAppMarket picks a store package from the device brand, and for unknown brands
 * falls back to downloading (way 2) or opening the url in a browser. download runs an
 * UpgradeThreadUtil whose callbacks forward progress to mEventPublisher and, when the download
 * completes, launch the package installer for the saved file.
 */
package cn.velrelor.union.impl

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.widget.Toast

import androidx.core.content.FileProvider

import cn.velrelor.union.MGBridgePlugin
import cn.velrelor.union.updates.net.Upgrade
import cn.velrelor.union.util.UpgradeThreadUtil

import com.alibaba.fastjson.JSON

import helper.MarketHelper
import helper.WifiHelper

import java.io.File

import network.NetworkHelper

import permissions.PermissionRequester
import permissions.PermissionResult

fun MGBridgePlugin.doUpgrade(data: String) {
    // fastjson maps the data string onto Upgrade; its way and url fields drive every later branch.
    val upgradeEntity = JSON.parseObject(data, Upgrade::class.java)
    // The permission result arrives asynchronously through subscribe, and any stream error is only
    // printed by logError.
    PermissionRequester.of(mContext).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .subscribe(
            { permission: PermissionResult ->
                if (permission.granted) {
                    // way 0 means an in-app download; any other value goes to openAppMarket, which
                    // reads way again for unknown brands.
                    if (upgradeEntity.way == 0) {
                        // Without an available network only a toast is shown and no download
                        // starts.
                        if (NetworkHelper.isAvailable(mContext)) {
                            if (WifiHelper.isWifi(mContext)) {
                                download(mActivity, upgradeEntity)
                            } else {
                                download(mActivity, upgradeEntity)
                            }
                        } else {
                            Toast.makeText(mContext!!, "下载失败，请尝试到应用市场或应用宝内更新~", Toast.LENGTH_SHORT).show()
                        }

                    } else {
                        openAppMarket(mActivity, upgradeEntity)
                    }
                } else if (!permission.shouldShowRequestRationale) {
                    // 权限被永久拒绝时跳转到应用设置页
                    Toast.makeText(mContext!!, "请打开存储权限", Toast.LENGTH_SHORT).show()
                    // A denial that still allows a rationale falls through with no action; only
                    // this branch opens the settings page, addressed by a package: URI of this
                    // app.
                    val uri = Uri.parse("package:${mContext!!.packageName}")
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                    mContext!!.startActivity(intent)
                }
            },
            { logError(it) }
        )
}

fun MGBridgePlugin.openAppMarket(mContext: Context, response: Upgrade) {
    // Build.BRAND is lowercased before MarketHelper maps it to a brand code. Each numbered case
    // passes this app's package, a store package and the upgrade url to openMarket.
    when (MarketHelper.getBrandType(Build.BRAND.lowercase())) {

        2 -> {
            MarketHelper.openMarket(mContext, "cn.velrelor.union", "com.xiaomi.market", response!!.url)
        }

        // The store package depends on the OS release: SDK 29 selects the first name, SDK 28 and
        // below the second.
        3 -> {
            MarketHelper.openMarket(
                mContext,
                "cn.velrelor.union",
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) "com.heytap.market" else "com.oppo.market",
                response!!.url
            )
        }

        1 -> {
            MarketHelper.openMarket(
                mContext,
                "cn.velrelor.union",
                "com.huawei.appmarket",
                response!!.url
            )
        }

        4 -> {
            MarketHelper.openMarket(
                mContext,
                "cn.velrelor.union",
                "com.bbk.appstore",
                response!!.url
            )
        }

        5 -> {
            MarketHelper.openMarket(
                mContext,
                "cn.velrelor.union",
                "com.hihonor.appmarket",
                response!!.url
            )
        }

        else -> {
            // Brands with no matching code: way 2 downloads in-app, and any other way opens the
            // url in a browser.
            if (response!!.way == 2) {
                //其他平台
                if (NetworkHelper.isAvailable(mContext)) {
                    if (WifiHelper.isWifi(mContext)) {
                        download(mActivity, response)
                    } else {
                        download(mActivity, response)
                    }
                } else {
                    Toast.makeText(mContext, "下载失败，请尝试到应用市场或应用宝内更新~", Toast.LENGTH_SHORT).show()
                }
            } else {
                //其他平台
                MarketHelper.openBrowser(mContext, response!!.url)
            }
        }
    }
}

/**
 * A null throwable is ignored; otherwise only its stack trace is printed.
 */
private fun logError(it: Throwable?) {
    it?.printStackTrace()
}

/**
 * mContext must be an Activity because the installer is launched with startActivityForResult.
 */
fun MGBridgePlugin.download(mContext: Activity, response: Upgrade) {
    val mProgress = object : UpgradeThreadUtil(mContext, response) {

        override fun showUpgradeProgressDialog() {
            // If mEventPublisher is null, progress updates are silently dropped; the empty lambdas
            // ignore any reply.
            mEventPublisher?.showUpgradeProgressDialog {}
        }

        override fun updateUpgradeProgress(progress: Int) {
            mEventPublisher?.updateUpgradeProgress(progress) {}
        }

        override fun onDownloadComplete(path: String?) {
            // A null or empty path signals a failed download. In that case the toast is posted
            // through mHandler, so it runs on that handler's thread rather than whichever thread
            // calls onDownloadComplete.
            if (!TextUtils.isEmpty(path)) {
                val intent = Intent(Intent.ACTION_VIEW)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //android 7以上
                    val uri = FileProvider.getUriForFile(
                        mContext, "cn.velrelor.union.fileprovider",
                        File(path)
                    )

                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.setDataAndType(uri, "application/vnd.android.package-archive")
                } else {
                    //android 7以下
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.setDataAndType(
                        Uri.parse("file://" + File(path)),
                        "application/vnd.android.package-archive"
                    )
                }
                mContext.startActivityForResult(intent, 10086);

            } else {
                mHandler.post { showDownloadError(mContext) }
            }

        }

        private fun showDownloadError(mContext: Activity) {
            Toast.makeText(mContext, "下载失败，请尝试到应用市场或应用宝内更新~", Toast.LENGTH_SHORT).show()
        }


    }

    // start begins the work in UpgradeThreadUtil; the overrides above act as its callbacks.
    mProgress.start()


}
