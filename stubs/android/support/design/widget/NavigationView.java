// Stand-in for the Android support library's NavigationView (design): lists the items of its
// app:menu, submenu items after their heading, and hands a tapped one to the listener.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's NavigationView is a FrameLayout drawing its menu in a RecyclerView; this stub is
 * itself a ListView of menu items.
 */
public class NavigationView extends ListView {
    private final Menu menu;

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0), menu);
        List<MenuItem> items = new ArrayList<MenuItem>();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            items.add(item);
            for (int j = 0; item.hasSubMenu() && j < item.getSubMenu().size(); j++) {
                items.add(item.getSubMenu().getItem(j));
            }
        }
        setAdapter(new ArrayAdapter<MenuItem>(context, android.R.layout.simple_list_item_1, items) {
            public View getView(int position, View convertView, ViewGroup parent) {
                // The title is read at each draw, so a restyled title shows as it is now.
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(getItem(position).getTitle());
                return view;
            }
        });
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(final OnNavigationItemSelectedListener listener) {
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The return value is ignored here; the library checks a checkable item when it is
                // true.
                listener.onNavigationItemSelected((MenuItem) parent.getItemAtPosition(position));
            }
        });
    }
}
