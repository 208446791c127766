// Stand-in for the rate prompt's "later" button: asks again after the configured days or launches.
package c.f.a;

import android.content.Context;
import android.content.DialogInterface;

public class c_2 implements DialogInterface.OnClickListener {
    public final Context context;

    public c_2(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        g_2.later(context);
    }
}
