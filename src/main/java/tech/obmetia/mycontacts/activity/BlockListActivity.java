package tech.obmetia.mycontacts.activity;

import androidx.appcompat.app.AppCompatActivity;

public class BlockListActivity extends AppCompatActivity {
}
