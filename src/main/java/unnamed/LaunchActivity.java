package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The launcher screen: the privacy flow, then the main screen. */
public class LaunchActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new SplashLauncher(this).start();
    }
}
