/*
 * Lays out one function tile. Each bind resizes the tile's LinearLayout to the width and height
 * given at construction and sets the label's bottom margin from the image name. It then shows the
 * name and an image resource found by that same name through AppUtils.getIdByName.
 */
package com.ju.alliance.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ju.alliance.R;
import com.ju.alliance.model.FunctionModel;
import com.ju.alliance.utils.AppUtils;

public class PayfragmentViewHold extends BaseViewHolder<FunctionModel> {


    /**
     * Row size, passed to the base constructor and also kept here for each bind; being public,
     * other code can change it between binds.
     */
    public  int width;
    public  int height;

    public PayfragmentViewHold(ViewGroup parentView, View itemView,int width,int height) {
        super(parentView, itemView,width,height);
        this.width=width;
        this.height=height;
    }

    @Override
    public void findViews() {
        ButterKnife.bind(this,itemView);

    }

    @Override
    public void onBindViewHolder(FunctionModel model) {
      // params is the tile's own layout params object; setLayoutParams further down applies the
      // new width and height and requests a layout pass.
      ViewGroup.LayoutParams params = functionItemLinear.getLayoutParams();
        params.width=width;
        params.height=height;
        // An image name of "pk" adds a 5-pixel bottom margin to the label; any other name clears it.
        // The cast requires the label's parent to be a LinearLayout.
        if(model.getImageURL().equals("pk")){
            LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) functionItemText.getLayoutParams();//得到自身的layout参数
            textParams.setMargins(0, 0,0,5);
        }else {
            ((LinearLayout.LayoutParams) functionItemText.getLayoutParams()).setMargins(0, 0,0,0);
        }
        functionItemLinear.setLayoutParams(params);
        functionItemText.setText(model.getName());
        functionItemImage.setImageResource(AppUtils.getIdByName(model.getImageURL()));
    }

    @BindView(R.id.function_item_image)
    ImageView functionItemImage;
    @BindView(R.id.function_item_text)
    TextView functionItemText;
    @BindView(R.id.function_item_linear)
    LinearLayout functionItemLinear;
}
