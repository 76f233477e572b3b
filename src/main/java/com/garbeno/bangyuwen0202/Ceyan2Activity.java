/*
 * Lists a textbook's units and parts from a fixed table and opens a detail screen for the tapped
 * row. setData must run before the adapter is built, because it fills mylist with one map per row
 * and also puts each unit-heading row into splitList; MyAdapter receives both lists. A tap sends
 * the clicked position, the row title and the row's shengziOr value to Zhanshi3Activity, which
 * uses the position to pick an answer image. The up arrow and the back key both close the screen.
 */
package com.garbeno.bangyuwen0202;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garbeno.bangyingyu0502.R;
import com.garbeno.myapplication003.MyAdapter;
import com.garbeno.shuxuebubian202.Zhanshi3Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Ceyan2Activity extends AppCompatActivity {

    //英语数据源
    private List<Map<String, String>> mylist = new ArrayList<Map<String, String>>();
    //分组标题
    private List<Map<String, String>> splitList = new ArrayList<Map<String, String>>();
    private long firstTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_ceyan is the same layout CeyanActivity uses, and it must contain the ListView
        // with id MyListView looked up below.
        setContentView(R.layout.activity_ceyan);
        //设置返回键
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the up arrow is
        // only enabled when one exists.
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        /*封装listview*/
        ListView list = findViewById(R.id.MyListView);
        //数据集合
        setData();
        //填充适配器
        MyAdapter adapter = new MyAdapter(this, mylist, splitList);
        list.setAdapter(adapter);
        //点击跳页面
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition returns Object, and the cast relies on MyAdapter handing back
                // the map built in setData.
                Map<String, String> map = (Map<String, String>) parent.getItemAtPosition(position);
                Intent it = new Intent(Ceyan2Activity.this, Zhanshi3Activity.class);
                Bundle bundle = new Bundle();
                // The position travels as text. Zhanshi3Activity parses it and indexes its
                // 56-entry answer image array with it, so position 0 shows the first image. This
                // table and that array must keep the same length and order.
                bundle.putCharSequence("kebenNum", position + "");
                String kebenName = map.get("itemTitle");
                // Appending "" yields a String; a title missing from the map would be sent as the
                // text "null".
                bundle.putCharSequence("kebenName", kebenName + "");
                // In this table shengziOr is "no" for the six unit headings and "yes" for every
                // other row, the Recycle rows included.
                String shengziOr = map.get("shengziOr");
                bundle.putCharSequence("shengziOr", shengziOr);
                it.putExtras(bundle);
                startActivity(it);
            }
        });

    }

    /**
     * Each table row is {title, "false" for a heading or "true" otherwise, shengziOr}, and only
     * the first and third columns are stored in the map. The lists are never cleared, so a second
     * call would append all rows again.
     */
    private void setData() {
        //课本目录
        String[][] kebenMulu = {
                {"Unit 1 My day", "false", "no"},
                {"Unit 1  Part A \u6A21\u5757\u4E00", "true", "yes"},
                {"Unit 1  Part A \u6A21\u5757\u4E8C", "true", "yes"},
                {"Unit 1  Part A \u6A21\u5757\u4E09", "true", "yes"},
                {"Unit 1  Part B \u6A21\u5757\u4E00", "true", "yes"},
                {"Unit 1  Part B \u6A21\u5757\u4E8C", "true", "yes"},
                {"Unit 1  Part B \u6A21\u5757\u4E09", "true", "yes"},
                {"Unit 1  Part C \u6A21\u5757\u4E00", "true", "yes"},
                {"Unit 1  Part C \u6A21\u5757\u4E8C", "true", "yes"},
                {"Unit 2 My favourite season", "false", "no"},
                {"Unit 2  Part A \u6A21\u5757\u4E00", "true", "yes"},
                {"Unit 2  Part A \u6A21\u5757\u4E8C", "true", "yes"},
                {"Unit 2  Part A \u6A21\u5757\u4E09", "true", "yes"},
                {"Unit 2  Part B \u6A21\u5757\u4E00", "true", "yes"},
                {"Unit 2  Part B \u6A21\u5757\u4E8C", "true", "yes"},
                {"Unit 2  Part B \u6A21\u5757\u4E09", "true", "yes"},
                {"Unit 2  Part C \u6A21\u5757\u4E00", "true", "yes"},
                {"Unit 2  Part C \u6A21\u5757\u4E8C", "true", "yes"},
                {"Unit 3 My school Calendar", "false", "no"},
                {"Unit 3  Part A \u6A21\u5757\u4E00", "true", "yes"},
                {"Unit 3  Part A \u6A21\u5757\u4E8C", "true", "yes"},
                {"Unit 3  Part A \u6A21\u5757\u4E09", "true", "yes"},
                {"Unit 3  Part B \u6A21\u5757\u4E00", "true", "yes"},
                {"Unit 3  Part B \u6A21\u5757\u4E8C", "true", "yes"},
                {"Unit 3  Part B \u6A21\u5757\u4E09", "true", "yes"},
                {"Unit 3  Part C \u6A21\u5757\u4E00", "true", "yes"},
                {"Unit 3  Part C \u6A21\u5757\u4E8C", "true", "yes"},
                {"Recycle 1", "true", "yes"},
                {"Unit 4 When is Easter?", "false", "no"},
                {"Unit 4  Part A \u6A21\u5757\u4E00", "true", "yes"},
                {"Unit 4  Part A \u6A21\u5757\u4E8C", "true", "yes"},
                {"Unit 4  Part A \u6A21\u5757\u4E09", "true", "yes"},
                {"Unit 4  Part B \u6A21\u5757\u4E00", "true", "yes"},
                {"Unit 4  Part B \u6A21\u5757\u4E8C", "true", "yes"},
                {"Unit 4  Part B \u6A21\u5757\u4E09", "true", "yes"},
                {"Unit 4  Part C \u6A21\u5757\u4E00", "true", "yes"},
                {"Unit 4  Part C \u6A21\u5757\u4E8C", "true", "yes"},
                {"Unit 5 Whose dog is it?", "false", "no"},
                {"Unit 5  Part A \u6A21\u5757\u4E00", "true", "yes"},
                {"Unit 5  Part A \u6A21\u5757\u4E8C", "true", "yes"},
                {"Unit 5  Part A \u6A21\u5757\u4E09", "true", "yes"},
                {"Unit 5  Part B \u6A21\u5757\u4E00", "true", "yes"},
                {"Unit 5  Part B \u6A21\u5757\u4E8C", "true", "yes"},
                {"Unit 5  Part B \u6A21\u5757\u4E09", "true", "yes"},
                {"Unit 5  Part C \u6A21\u5757\u4E00", "true", "yes"},
                {"Unit 5  Part C \u6A21\u5757\u4E8C", "true", "yes"},
                {"Unit 6 Work quietly!", "false", "no"},
                {"Unit 6  Part A \u6A21\u5757\u4E00", "true", "yes"},
                {"Unit 6  Part A \u6A21\u5757\u4E8C", "true", "yes"},
                {"Unit 6  Part A \u6A21\u5757\u4E09", "true", "yes"},
                {"Unit 6  Part B \u6A21\u5757\u4E00", "true", "yes"},
                {"Unit 6  Part B \u6A21\u5757\u4E8C", "true", "yes"},
                {"Unit 6  Part B \u6A21\u5757\u4E09", "true", "yes"},
                {"Unit 6  Part C \u6A21\u5757\u4E00", "true", "yes"},
                {"Unit 6  Part C \u6A21\u5757\u4E8C", "true", "yes"},
                {"Recycle 2", "true", "yes"},
        };
        //填充列表数据，"false" 的条目作为分组标题
        for (int i = 0; i < 56; i++) {
            // The bound 56 is the table's row count: three units of one heading and eight parts,
            // Recycle 1, three more such units, and Recycle 2. If the table changes, this number
            // must change too, or rows are skipped or an ArrayIndexOutOfBoundsException is thrown.
            Map<String, String> myitem = new HashMap<String, String>();
            myitem.put("itemTitle", kebenMulu[i][0]);
            myitem.put("shengziOr", kebenMulu[i][2]);
            mylist.add(myitem);
            // Heading maps are shared by both lists, not copied. The == compares references and
            // matches here because both sides are string literals, which Java interns to one
            // instance.
            if (kebenMulu[i][1] == "false") {
                splitList.add(myitem);
            }
        }

    }

    //home键操作
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow arrives with the id android.R.id.home and closes this screen;
        // other items get the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    //返回键直接退出
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (System.currentTimeMillis() - this.firstTime < 2000) {//连续2次的间隔<2秒
        }
        // One press of back finishes the screen with no confirmation. Other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
}
