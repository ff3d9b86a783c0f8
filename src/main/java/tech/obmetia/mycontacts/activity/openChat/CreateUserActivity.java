package tech.obmetia.mycontacts.activity.openChat;

import androidx.appcompat.app.AppCompatActivity;

public class CreateUserActivity extends AppCompatActivity {
}
