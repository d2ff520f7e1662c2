// Stand-in for the XPopup library: only the members this app calls.
package com.lxj.xpopup;

import android.content.Context;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.*;

public class XPopup {
    public static class Builder {
        private final Context context;
        public Builder(Context context) { this.context = context; }
        /**
         * Returned untouched here; XPopup first gives the popup the builder's settings.
         */
        public BasePopupView asCustom(BasePopupView popup) { return popup; }
        public ConfirmPopupView asConfirm(CharSequence t, CharSequence c, CharSequence no, CharSequence yes,
                OnConfirmListener okL, OnCancelListener noL, boolean hideCancel) {
            return new ConfirmPopupView(context, t, c, no, yes, okL, noL, hideCancel);
        }
    }
}
