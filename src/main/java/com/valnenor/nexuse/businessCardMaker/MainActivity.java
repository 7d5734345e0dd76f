/*
 * Home screen whose two buttons record in the static Data.makeFor which flow the user chose, then
 * start the matching screen: the card editor for a blank colour card, or the template list.
 */
package com.valnenor.nexuse.businessCardMaker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.valnenor.nexuse.businessCardMaker.Templete.Templete;

/**
 * Home screen: make a card from a colour, or start from a template.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        findViewById(R.id.create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the start because the editor reads makeFor when it opens, and
                // TaskEditingOptionsBottom later compares it with Data.templete to pick the option
                // handler.
                Data.makeFor = Data.create;
                startActivity(new Intent(MainActivity.this, CreateCrad.class));
            }
        });
        findViewById(R.id.templates).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // makeFor stays Data.templete from here on, so back options tapped later in the
                // editor go to TempelteOptionWorking instead of BackOptionWorking.
                Data.makeFor = Data.templete;
                startActivity(new Intent(MainActivity.this, Templete.class));
            }
        });
    }
}
