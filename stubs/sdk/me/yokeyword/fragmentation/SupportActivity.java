// Stand-in for Fragmentation's SupportActivity (me.yokeyword:fragmentationx), which no registry
// here serves. The app uses none of its fragment-stack calls, so it is the AppCompatActivity base.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {
}
