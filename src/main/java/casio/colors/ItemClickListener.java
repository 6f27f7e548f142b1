package casio.colors;

import casio.colors.Message;

public interface ItemClickListener {
    void onItemChecked(Message object, boolean isChecked);
}
