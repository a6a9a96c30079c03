/*
 * Stand-in for the support library's AppCompatActivity: appcompat-v7 comes only as an AAR whose
 * classes want its resources and an AppCompat theme. The platform Activity.
 */
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
