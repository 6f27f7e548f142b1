package casio.colors;

import casio.text.Message;

public interface ItemClickListener {
    void onItemChecked(Message object, boolean isChecked);
}
