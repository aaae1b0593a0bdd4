// Stand-in for the Zxing QR code scanner screen (com.Zxing.CaptureActivity), which is not in the
// sources and not served by any registry. There is no camera here, so it only says so.
package com.Zxing;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Scanner screen without a camera: a message and a button back.
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(0xFF222222);

        TextView message = new TextView(this);
        message.setText("此设备没有摄像头，无法扫描");
        message.setTextColor(0xFFFFFFFF);
        message.setTextSize(18);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, 0, 0, pad);
        root.addView(message);

        Button back = new Button(this);
        back.setText("返回");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult gives the caller RESULT_CANCELED, never a scan
                // result as the real scanner returns.
                finish();
            }
        });
        root.addView(back);

        setContentView(root);
    }
}
