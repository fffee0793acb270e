/*
 * Shows text handed over by the launching intent: the string extras "h" and "p" fill the heading
 * and paragraph views of the activity_data layout.
 */
package com.prirotix.untileguide.freeguiaq;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class DataActivity extends AppCompatActivity {
TextView headingView,paragraphView;
String heading,paragraph;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data);
       headingView=findViewById(R.id.t1);
      paragraphView=findViewById(R.id.t2);

      // A missing extra gives null, which the TextView shows as empty text.
      headingView.setText(getIntent().getStringExtra("h"));
      paragraphView.setText(getIntent().getStringExtra("p"));

    }
}
