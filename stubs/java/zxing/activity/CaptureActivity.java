/* Stand-in for the local zxing scan module's CaptureActivity (never published): only the members this app calls. */
package zxing.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

/**
 * QR code scanner screen. This stand-in has no camera: it says so and closes with RESULT_CANCELED,
 * so no code is ever read and {@link #returnResult(String)} is not called.
 */
public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "没有可用的相机，无法扫码", Toast.LENGTH_SHORT).show();
        setResult(RESULT_CANCELED);
        finish();
    }

    /** Receives the text of a scanned code; subclasses act on it. */
    public void returnResult(String scanResult) {
    }
}
