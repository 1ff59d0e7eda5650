/*
 * Screen that lists scanned barcodes. After creation it finds the output text view and enables a
 * BarcodeScanner. While resumed, it listens for scan-result broadcasts and appends each decoded
 * value as a line, or shows a failure toast when the value is empty. The receiver is registered in
 * onResume and unregistered in onPause, so results arrive only while the screen is in the
 * foreground. The scanner is released in onDestroy.
 */
package cn.velrelor.union.module.main.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.union.R;
import cn.velrelor.union.module.main.BarcodeScanner;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ScannerActivity extends BaseActivity{
    TextView dataView;

    BarcodeScanner barcodeScanner;
    BroadcastReceiver scanReceiver;

    private void initScanner() {
        barcodeScanner = new BarcodeScanner(this);
        barcodeScanner.setOutputMode(1);
        barcodeScanner.enable(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        barcodeScanner.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(scanReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new receiver is made on each resume; the unregister in onPause must be given this same
        // instance.
        scanReceiver = new ScanResultReceiver();
        IntentFilter intentFilter = new IntentFilter("android.intent.action.SCANRESULT");
        registerReceiver(scanReceiver, intentFilter);
    }

    private class ScanResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);

            // The scan text arrives in the intent's value extra, and an empty string counts as a
            // failed decode.
            String code = intent.getStringExtra("value");

            if(intent.getAction().equals("android.intent.action.SCANRESULT")) {
                if(code.length()>0) {
                    // Example: a code of 123 appends the line Barcode:123 followed by a newline.
                    dataView.append(("Barcode:" + code) + "\n");
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "解码失败!", Toast.LENGTH_SHORT);
                    toast.show();
                    VdsAgent.showToast(toast);
                }
            }
        }
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        setupToolbar("扫描条形码");
        dataView = findViewById(R.id.textViewData);
        initScanner();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_scanner;
    }
}
