/*
 * Runs one acquisition through the native library: load it, start a session named by the first
 * argument, acquire into a buffer, print the error or the image size, then unload.
 */
package DorsaBex;

import com.sun.jna.*;
import com.sun.jna.ptr.IntByReference;

public class Example
{
	public static void main(String[] args)
	{
		GBMSGUI_QT_DLL_Wrapper.GBMSGUI_QT_Library lib = GBMSGUI_QT_DLL_Wrapper.GBMSGUI_QT_Library.INSTANCE;
		IntByReference width = new IntByReference(), height = new IntByReference(), length = new IntByReference();
		byte[] image = new byte[256 * 256];
		lib.GBMSGUI_Load();
		// Because || short-circuits, Acquire runs only after the session started, and a nonzero
		// result from either call prints the error message.
		if (lib.GBMSGUI_StartSession(1, new WString(args[0]), 0) != 0
				|| lib.GBMSGUI_Acquire(1, 0, image, new NativeLong(image.length), width, height, length) != 0)
			System.out.println(lib.GBMSGUI_GetErrorMessage());
		else
			System.out.println("Acquired " + width.getValue() + " x " + height.getValue());
		lib.GBMSGUI_Unload();
	}
}
