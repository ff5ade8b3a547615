/*
 * Binds SelectTongXunViewHolder's two TextViews from its row view when constructed, and clears
 * them again on unbind.
 */
package com.ju.alliance.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ju.alliance.R;

public class SelectTongXunViewHolder_ViewBinding implements Unbinder {
	private SelectTongXunViewHolder target;

	@UiThread
	public SelectTongXunViewHolder_ViewBinding(SelectTongXunViewHolder target, View source) {
		this.target = target;

		// The lookup throws if the id is absent or the view is not a TextView, and puts the quoted
		// field name in the message.
		target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
		target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SelectTongXunViewHolder target = this.target;
		// Nulling the target before the fields makes a second unbind throw.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv1 = null;
		target.tv2 = null;
	}
}
