package casio.colors;

import com.soltavik.tool.calc.colorful.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import casio.text.Message;

import java.io.OutputStreamWriter;
import java.util.List;

public class CategoryListAdapter extends BaseExpandableListAdapter {
    private List<Message> items;
    private OutputStreamWriter writer;
    public UnsupportedOperationException unsupportedError;
    private Runtime runtime;

    public CategoryListAdapter(List<Message> items) {
        this.items = items;
    }

    public Message getGroup2(int groupPosition) {
        return this.items.get(groupPosition);
    }

    public Message getChild2(int groupPosition, int childPosition) {
        return getGroup2(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChild2(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int i, int i1) {
        return 2L;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean b, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            convertView = inflater.inflate(R.layout.item_category_key, viewGroup, false);
        }

        TextView title = convertView.findViewById(R.id.text1);
        try {
            Message child = getChild2(groupPosition, childPosition);
            Context context = viewGroup.getContext();
            int resId = child.getFirstResourceId();
            String s = context.getString(resId);
            s = s.replaceAll("", "");
            title.setText(org.apache.commons.lang3.StringUtils.capitalize(s));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;

    }

    @Override
    public int getChildrenCount(int i) {
        return getGroup2(i).getChildren().size();
    }

    @Override
    public Object getGroup(int i) {
        return getGroup2(i);
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public long getGroupId(int i) {
        return 1L;
    }

    @Override
    public View getGroupView(int i, boolean b, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            convertView = inflater.inflate(R.layout.item_but_header, viewGroup, false);
        }
        TextView text1 = convertView.findViewById(R.id.text1);
        Message group2 = getGroup2(i);
        text1.setText(group2.getFirstResourceId());
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    protected ProcessBuilder getProcessBuilder() {
        return null;
    }
}
