package wang.relish.widget.vehicleedittext;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/**
 * Stand-in for VehicleEditText's plate-input helper (not served by any registry). Its plate
 * keyboard is not rebuilt: the device keyboard types, the helper upper-cases the input, limits it
 * to 8 characters, labels the keyboard's action key, and reports a finished plate (7 characters,
 * or 8 for new-energy plates) to the finish listener.
 */
public class b_2 {

    private static final int PLATE_LENGTH = 7;
    private static final int NEW_ENERGY_PLATE_LENGTH = 8;

    /** Told when a whole plate has been typed. */
    public interface i {
        void onFinish();
    }

    public void bind(EditText editText) {
        bind(editText, null, null);
    }

    public void bind(EditText editText, final i listener, String actionLabel) {
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 2];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new InputFilter.AllCaps();
        filters[old.length + 1] = new InputFilter.LengthFilter(NEW_ENERGY_PLATE_LENGTH);
        editText.setFilters(filters);
        if (actionLabel != null) {
            editText.setImeActionLabel(actionLabel, EditorInfo.IME_ACTION_SEARCH);
        }
        if (listener == null) {
            return;
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.toString().trim().length();
                if (length == PLATE_LENGTH || length == NEW_ENERGY_PLATE_LENGTH) {
                    listener.onFinish();
                }
            }
        });
    }
}
