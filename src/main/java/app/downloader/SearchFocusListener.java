/*
 * Hides the soft keyboard when a watched view loses focus, and gaining focus does nothing. The
 * keyboard is closed through the search input's window token, whichever view lost focus.
 */
package app.downloader;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchFragment owner;

    public SearchFocusListener(SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            InputMethodManager imm = (InputMethodManager) owner.getContext().getSystemService
                    (Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(owner.searchInput.getWindowToken(), 0);
        }
    }
}
