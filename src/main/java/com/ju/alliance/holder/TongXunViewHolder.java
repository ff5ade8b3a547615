/*
 * Binds a contact row from TongXunLuMode, choosing by item view type. Type 1 shows the real name,
 * the grade and a purchased badge; any other type shows only the customer name. Tapping the phone
 * icon opens a confirm dialog whose CallPhoneConfirmListener dials through this holder's context,
 * which only the three-argument constructor sets.
 */
package com.ju.alliance.holder;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ju.alliance.R;
import com.ju.alliance.model.TongXunLuMode;
import com.ju.alliance.utils.DialogUtils;
import com.vise.log.ViseLog;

public class TongXunViewHolder extends BaseViewHolder<TongXunLuMode> {
	/**
	 * Package-private so that CallPhoneConfirmListener can call startActivity on it.
	 */
	Context context;
	private ImageView go_img;
	private TextView go_tv;
	private ImageView tvPhone;
	private TextView authName;
	private TextView zhiwuTv;
	private ImageView lvImg;
	private ImageView zhiwuImg;
	public TongXunViewHolder(ViewGroup viewGroup, View itemView) {
		super(viewGroup, itemView);
	}

    public TongXunViewHolder(ViewGroup viewGroup, View itemView, Context context) {
        super(viewGroup, itemView);
		this.context=context;
    }

    @Override
	public void findViews() {
		// Only the name, title and phone views are looked up here. go_tv and go_img are found in
		// onBindViewHolder, and only on the type-1 path.
		authName = itemView.findViewById(R.id.auth_name);
		zhiwuTv = itemView.findViewById(R.id.zhiwu_tv);
		tvPhone = itemView.findViewById(R.id.tv_phone);



	}

	@Override
	public void onBindViewHolder(final TongXunLuMode model) {
		ViseLog.d(getItemViewType());
		if (getItemViewType() == 1) {
			zhiwuTv = itemView.findViewById(R.id.zhiwu_tv);
			go_tv = itemView.findViewById(R.id.go_tv);
			go_img = itemView.findViewById(R.id.go_img);
			authName.setText(model.getReadName());
			// A grade of 3 shows as "LV.3".
			zhiwuTv.setText("LV."+model.getGrade());
			if (model.getPurchase() != null){
				// Only "0" counts as not bought; any other non-null value shows the bought image
				// and text.
				if(model.getPurchase().equals("0")){
					go_tv.setText("未购买");
					go_img.setImageResource(R.drawable.ungo);
				}else{
					go_img.setImageResource(R.drawable.gou);
					go_tv.setText("已购买");
				}
			}
		} else {
			authName.setText(model.getCustomerName());
		}
		// The listener is rebuilt on each bind so that it dials the current model's phone.
		tvPhone.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				callPhone(model.getPhone());
			}
		});
		
	}

    /**
     * Confirming hands off to CallPhoneConfirmListener. Cancelling only dismisses the dialog.
     */
    private void callPhone(final String phone) {
        DialogUtils.ShowConfirmCancelDialog(context, "提示", "拨打：" + phone, "确定", "取消",
                new CallPhoneConfirmListener(this, phone), new DialogUtils.DialogCancelCallback() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialogInterface.dismiss();
            }
        });

    }
}
