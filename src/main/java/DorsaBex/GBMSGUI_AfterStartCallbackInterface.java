/*
 * A JNA callback, called by native code with stdcall, that receives a single Pointer.
 */
package DorsaBex;

import com.sun.jna.Pointer;
import com.sun.jna.win32.StdCallLibrary;

public interface GBMSGUI_AfterStartCallbackInterface extends StdCallLibrary.StdCallCallback
{
	void callback(Pointer pvParam);
}
