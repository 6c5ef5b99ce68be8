package jalvadex.player

import android.content.Context
import xyz.doikki.videoplayer.player.AndroidMediaPlayer

/** The live page's player: the system MediaPlayer through DKPlayer's AndroidMediaPlayer. */
class CustomPlayer(context: Context) : AndroidMediaPlayer(context)
