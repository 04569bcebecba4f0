/*
 * Flattens the catalogue from DataLoaderByDom into one list of lessons and a parallel list of
 * their names, shows the names in a ListView, and on a tap starts ContentActivity with the tapped
 * lesson as the serializable "english" extra.
 */
package org.vv.english900.near;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import org.vv.data.DataLoaderByDom;
import org.vv.vo.English;
import org.vv.vo.Section;

/**
 * The launcher: lists every lesson of index.xml and opens the one that is tapped.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.main);
		// englishList and names are filled in the same order, so a row position in the list view
		// is also the index of its lesson here; it is final so the click listener can read it.
		final ArrayList<English> englishList = new ArrayList<English>();
		ArrayList<String> names = new ArrayList<String>();
		for (Section section : new DataLoaderByDom().getCatelog()) {
			for (English english : section.getEnglishList()) {
				englishList.add(english);
				names.add(english.getName());
			}
		}
		ListView lvCatelog = (ListView) this.findViewById(R.id.lv_catelog);
		lvCatelog.setAdapter(new ArrayAdapter<String>(this, R.layout.catelog_item,
				R.id.name, names));
		lvCatelog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(MainActivity.this, ContentActivity.class);
				intent.putExtra("english", englishList.get(position));
				startActivity(intent);
			}
		});
	}

}
