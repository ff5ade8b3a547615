/*
 * Fills one ranking row from a PkModle. The reader's name is masked, positions 1 to 3 get a rank
 * image instead of a rank number, and the reward amount is shown as a whole count of activated
 * units. The width and height are handed to the base constructor.
 */
package com.ju.alliance.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ju.alliance.R;
import com.ju.alliance.model.PkModle;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class PkHolder extends BaseViewHolder<PkModle> {
    @BindView(R.id.sn_tv)
    TextView snTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.line1)
    TextView line1;
    @BindView(R.id.sum)
    TextView sum;
    @BindView(R.id.image)
    ImageView image;
    private int width, height;

    public PkHolder(ViewGroup parentView, View itemView, int width, int height) {
        super(parentView, itemView, width, height);
        this.width = width;
        this.height = height;

    }

    @Override
    public void findViews() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(PkModle modle) {
        // A null name shows "Name"; the rank handling below runs for every row.
        if (modle.getReadName() == null){
            snTv.setText("Name");
        }else {
            // Masking keeps the first character, and also the last when there are three or more.
            // "AB" becomes "A * " and "ABCD" becomes "A * D". An empty name shows no text.
            char[] chars = modle.getReadName().toCharArray();
            if (chars.length <= 1){
                snTv.setText(modle.getReadName());
            }else if (chars.length == 2){
                String maskedName = modle.getReadName().substring(0, 1) + " * ";
                snTv.setText(maskedName);
            }else if (chars.length > 2){
                // substring(chars.length - 1) keeps the last character; chars.length counts the
                // same UTF-16 units that substring indexes, so the two agree.
                String maskedName = modle.getReadName().substring(0, 1) + " * " + modle.getReadName().substring(chars.length-1);
                snTv.setText(maskedName);
            }
        }

        // Positions 1, 2 and 3 hide the number and show an image. Every other position, 0
        // included, shows its number and hides the image, so position 0 reads "0".
        if (getPosition() == 1 || getPosition() == 2 || getPosition() == 3) {
            sum.setVisibility(View.GONE);
        } else {
            sum.setVisibility(View.VISIBLE);
        }
        if (getPosition() == 2) {
            image.setImageResource(R.drawable.paiming2);
            image.setVisibility(View.VISIBLE);
        } else if (getPosition() == 3) {
            image.setImageResource(R.drawable.paiming3);
            image.setVisibility(View.VISIBLE);
        } else if (getPosition() == 1) {
            image.setImageResource(R.drawable.paiming);
            image.setVisibility(View.VISIBLE);
        } else {
            image.setVisibility(View.GONE);
        }
        // The text is the raw position, so row 5 shows "5"; it is visible only where the image is
        // hidden.
        sum.setText(getPosition() + "" );
        // Turning rewardAmt into a string first lets BigDecimal take it whatever its type.
        // ROUND_DOWN then cuts toward zero, so 12.7 shows "12" and -1.5 shows "-1", and
        // DecimalFormat "0" prints no fraction digits.
        BigDecimal activatedQuantity = new BigDecimal(modle.getRewardAmt() + "");
        DecimalFormat format = new DecimalFormat("0");
        String activatedCount = format.format(activatedQuantity.setScale(0, BigDecimal.ROUND_DOWN));
        nameTv.setText("激活台数 " + activatedCount + " 台");
    }


}
