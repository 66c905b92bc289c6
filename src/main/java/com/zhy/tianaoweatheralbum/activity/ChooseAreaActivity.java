package com.zhy.tianaoweatheralbum.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.zhy.tianaoweatheralbum.R;
import com.zhy.tianaoweatheralbum.bao.SPUtils;

/**
 * City list. Choosing a city caches it under "location" and returns to the main screen on the
 * weather tab, which then requests that city's weather.
 */
public class ChooseAreaActivity extends AppCompatActivity {

    private ListView lvCity;
    private ImageButton imageButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_area);

        lvCity = findViewById(R.id.lv_city);
        imageButton = findViewById(R.id.imgbtn_back);

        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SPUtils.put(ChooseAreaActivity.this, "location", parent.getItemAtPosition(position).toString());
                // MainActivity and WeatherFragment read this extra to show the weather tab and
                // request the chosen city; CLEAR_TOP drops the main screen this list came from.
                Intent intent = new Intent(ChooseAreaActivity.this, MainActivity.class);
                intent.putExtra("fragment", "weather_fragment");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
    }
}
