// Stand-in for the rate prompt's default texts (strings in stubs/res).
package c.f.a;

import com.belrira.tubemp3downloaderfree.R;

public class a_2 {
    public static final int rta_dialog_title = R.string.rta_dialog_title;
    public static final int rta_dialog_message = R.string.rta_dialog_message;
    public static final int rta_dialog_ok = R.string.rta_dialog_ok;
    public static final int rta_dialog_no = R.string.rta_dialog_no;
    public static final int rta_dialog_cancel = R.string.rta_dialog_cancel;
}
