/*
 * Runnable posted by showMessage. It shows the text as a short toast, using the fragment's
 * activity as it is when the task runs.
 */
package ti84.editor;

import android.widget.Toast;

import com.soltavik.common.utils.ViewUtils;

class ShowMessageTask implements Runnable {

    final CalcFragment fragment;
    final String message;

    ShowMessageTask(CalcFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        ViewUtils.showToast(fragment.getActivity(), message, Toast.LENGTH_SHORT);
    }
}
