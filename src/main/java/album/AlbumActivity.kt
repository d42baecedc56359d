package album

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.image.source.ImageSourceFragment

// The album screen: hosts the picture recovery grid.
class AlbumActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, ImageSourceFragment.get()).commit()
        }
    }

    // The grid starts the detail screens from this activity, so their results are handed on to the fragment.
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }
}
