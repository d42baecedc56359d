package app.image.source

import androidx.fragment.app.Fragment

// Base of the picture fragments.
open class BasePictureFragment : Fragment()
