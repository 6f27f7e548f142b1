package casio.colors;

import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.CompoundButton;

import casio.text.Message;

class ColorListAdapter$1 implements android.widget.CompoundButton.OnCheckedChangeListener {
    final ColorListAdapter adapter;
    final Message item;

    ColorListAdapter$1(ColorListAdapter adapter, Message item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Animation scaleAnimation = new ScaleAnimation(0.7f, 1f, 0.7f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(this.adapter.context.getResources().getInteger(android.R.integer.config_longAnimTime));
        scaleAnimation.setInterpolator(new BounceInterpolator());
        compoundButton.startAnimation(scaleAnimation);
        if (this.adapter.listener == null) {
            return;
        }

        this.adapter.listener.onItemChecked(this.item, isChecked);
    }
}
