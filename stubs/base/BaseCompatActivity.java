// Stand-in for AppCompat's AppCompatActivity: the framework Activity does its work here.
package base;

import android.app.Activity;

public class BaseCompatActivity extends Activity {
}
