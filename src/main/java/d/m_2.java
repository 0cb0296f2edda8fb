package d;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the secondary screens. */
public class m_2 extends AppCompatActivity {
}
