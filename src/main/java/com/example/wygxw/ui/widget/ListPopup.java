/*
 * Shows a list of strings in a full-width popup with a white background. Each string is wrapped in
 * a one-entry map under the key "item" so that a SimpleAdapter can bind it to the row's text view.
 * A row click reports the view and position to the ItemListener and then dismisses the popup. If
 * dimBackground was called before showing, the activity's window alpha is 0.4 while the popup is
 * open, and the dismiss listener sets it back to 1 before calling the ItemListener's onDismiss.
 * Because of this, setListener must be called before any row click or dismissal.
 */
package com.example.wygxw.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;

import com.example.wygxw.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义popup
 */

public class ListPopup extends PopupWindow {
    private View contentView;
    private Context context;
    private ListView listView;
    private SimpleAdapter adapter;
    private ItemListener listener;
    private Activity activity;
    /**
     * Attributes of the dimmed activity's window, read again on dismiss before alpha is reset.
     */
    private WindowManager.LayoutParams windowParams;

    public ListPopup(Context context,List<String> data) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.my_popup_window, null);
        listView = contentView.findViewById(R.id.list_view);
        // Example: data ["A","B"] becomes [{item=A},{item=B}]; an empty list gives a popup with no
        // rows.
        List<Map<String,String>> mapList = new ArrayList<>();
        for (String str:data){
            Map<String,String> map = new HashMap<>();
            map.put("item",str);
            mapList.add(map);
        }
        setupList(mapList);
        setContentView(contentView);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // activity is set only by dimBackground; if it was never called, the window alpha
                // was never changed and nothing is restored.
                if (activity != null) {
                    windowParams = activity.getWindow().getAttributes();
                    windowParams.alpha = 1f;
                    activity.getWindow().setAttributes(windowParams);
                }
                listener.onDismiss();
            }
        });
    }

    private void setupList(List<Map<String,String>> data){
        // The "item" key here must match the key used when the maps are built in the constructor,
        // or rows bind no text.
        adapter = new SimpleAdapter(context,data,R.layout.my_popup_list_item,new String[]{"item"},new int[]{R.id.item});
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                listener.onItemSelected(view,i);
                // dismiss fires the dismiss listener, so onItemSelected is always followed by
                // onDismiss on the same ItemListener.
                if (isShowing()){
                    dismiss();
                }
            }
        });
    }

    public void setListener(ItemListener itemListener){
        this.listener = itemListener;
    }

    /**
     * Lowers the activity window alpha to 0.4 and keeps the activity so the dismiss listener can
     * set alpha back to 1.
     */
    public void dimBackground(Activity activity){
        this.activity = activity;
        windowParams = activity.getWindow().getAttributes();
        windowParams.alpha = 0.4f;
        activity.getWindow().setAttributes(windowParams);
    }

    /**
     * position in onItemSelected is the index into the list passed to the constructor; onDismiss
     * runs on every dismissal, including those caused by a row click.
     */
    public  interface ItemListener{
        void onItemSelected(View view,int position);
        void onDismiss();
    }

}
