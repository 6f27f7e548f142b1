/*
 * Runnable posted by showMessageId. It shows a short toast for the message id, using the
 * fragment's activity as it is when the task runs.
 */
package ti84.editor;

import android.widget.Toast;

import com.soltavik.common.utils.ViewUtils;

class ShowMessageIdTask implements Runnable {

    final CalcFragment root;
    final int messageId;

    ShowMessageIdTask(CalcFragment root, int messageId) {
        this.root = root;
        this.messageId = messageId;
    }

    @Override
    public void run() {
        ViewUtils.showToast(root.getActivity(), messageId, Toast.LENGTH_SHORT);
    }
}
