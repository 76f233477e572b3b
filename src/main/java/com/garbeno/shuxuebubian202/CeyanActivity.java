/*
 * Shows the course as units and their parts, one row per table entry, and opens Zhanshi1Activity
 * for the tapped row. setData runs before MyAdapter is made. It adds all 26 table rows to mylist
 * and also adds the six unit headings to splitList. The click handler sends the clicked position,
 * the row title and the row's shengziOr value as string extras. The up arrow and the back key both
 * close the screen.
 */
package com.garbeno.shuxuebubian202;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CeyanActivity extends AppCompatActivity {

    //英语数据源
    private List<Map<String, String>> mylist = new ArrayList<Map<String, String>>();
    //分组标题
    private List<Map<String, String>> splitList= new ArrayList<Map<String, String>>();
    private long firstTime = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ceyan);
        //设置返回键
        ActionBar actionBar = getSupportActionBar();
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
                Map<String, String> map = (Map<String, String>) parent.getItemAtPosition(position);
                // Extras go under the keys kebenNum, kebenName and shengziOr, the same keys
                // Zhanshi3Activity reads for its number and title.
                Intent it = new Intent(CeyanActivity.this, Zhanshi1Activity.class);
                Bundle bundle = new Bundle();
                // The position is sent as text; for example, the third row gives "2".
                bundle.putCharSequence("kebenNum",position+"" );
                String kebenName = map.get("itemTitle");
                bundle.putCharSequence("kebenName",kebenName+"" );
                // Here shengziOr is "no" for the six headings and for both Recycle rows, and "yes"
                // for each Part row.
                String shengziOr=map.get("shengziOr");
                bundle.putCharSequence("shengziOr",shengziOr);
                it.putExtras(bundle);
                startActivity(it);
            }
        });
    }

    /**
     * Each table row is {title, "false" for a heading or "true" otherwise, shengziOr}; only the
     * first and third columns end up in the map.
     */
    private void setData() {
        //课本目录
        String[][] kebenMulu = {{"Unit 1 My day", "false","no"},
                {"Unit 1  Part A", "true","yes"}, {"Unit 1  Part B", "true","yes"},
                {"Unit 1  Part C", "true","yes"}, {"Unit 2 My favourite season", "false","no"},
                {"Unit 2  Part A", "true","yes"}, {"Unit 2  Part B", "true","yes"},
                {"Unit 2  Part C", "true","yes"}, {"Unit 3 My school calendar", "false","no"},
                {"Unit 3  Part A", "true","yes"}, {"Unit 3  Part B", "true","yes"},
                {"Unit 3  Part C", "true","yes"}, {"Recycle 1 \u590D\u4E601", "true","no"},
                {"Unit 4 When is the art show？", "false","no"},
                {"Unit 4  Part A", "true","yes"}, {"Unit 4  Part B", "true","yes"},
                {"Unit 4  Part C", "true","yes"}, {"Unit 5 Whose dog is it？", "false","no"},
                {"Unit 5  Part A", "true","yes"}, {"Unit 5  Part B", "true","yes"},
                {"Unit 5  Part C", "true","yes"}, {"Unit 6 Work quietly!", "false","no"},
                {"Unit 6  Part A", "true","yes"},
                {"Unit 6  Part B", "true","yes"}, {"Unit 6  Part C", "true","yes"},
                {"Recycle 2 \u590D\u4E602", "true","no"},


        };

        //填充列表数据，"false" 的条目作为分组标题
        for (int i = 0; i < 26; i++) {
            // The bound 26 is the row count: six units of one heading and three parts make 24,
            // plus the two Recycle rows. It must change whenever the table does.
            Map<String, String> myitem = new HashMap<String, String>();
            myitem.put("itemTitle", kebenMulu[i][0]);
            myitem.put("shengziOr", kebenMulu[i][2]);
            mylist.add(myitem);
            // Heading maps are shared between mylist and splitList, not copied. The reference
            // comparison works because the table values are interned string literals.
            if(kebenMulu[i][1] == "false"){
                splitList.add(myitem);
            }

        }

    }

    //home键操作
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen; any other menu item falls through to the default
        // handling.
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
        // Back finishes the screen at once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

}
