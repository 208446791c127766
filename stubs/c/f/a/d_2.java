// Stand-in for the rate prompt's "no" button: opts out for good.
package c.f.a;

import android.content.Context;
import android.content.DialogInterface;

public class d_2 implements DialogInterface.OnClickListener {
    public final Context context;

    public d_2(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        g_2.c_4 = true;
        g_2.save(context);
    }
}
