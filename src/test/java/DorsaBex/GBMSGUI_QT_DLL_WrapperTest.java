/*
 * JUnit tests of the native wrapper, with the library loaded before each test. Most tests pass a
 * call's result to expect. It checks that result against the library's error code. On failure it
 * compares "code message"; on success it compares "code a b c", read from the shared
 * out-parameters.
 */
package DorsaBex;

import static org.junit.Assert.assertEquals;

import com.sun.jna.*;
import com.sun.jna.ptr.IntByReference;
import org.junit.*;

public class GBMSGUI_QT_DLL_WrapperTest
{
	GBMSGUI_QT_DLL_Wrapper.GBMSGUI_QT_Library lib = GBMSGUI_QT_DLL_Wrapper.GBMSGUI_QT_Library.INSTANCE;
	/**
	 * expect reads a, b and c; x takes out-values that no test checks.
	 */
	IntByReference a = new IntByReference(), b = new IntByReference(), c = new IntByReference(), x = new IntByReference();
	byte[] image = new byte[32];

	@Before public void load() { lib.GBMSGUI_Load(); }

	void expect(String expected, int result)
	{
		assertEquals(result, lib.GBMSGUI_GetErrorCode());
		// For example, a result of 3 gives "3 no session", while 0 with a=8, b=4 and c=32 gives "0
		// 8 4 32".
		assertEquals(expected, result + " " + (result != 0 ? lib.GBMSGUI_GetErrorMessage() : a.getValue() + " " + b.getValue() + " " + c.getValue()));
	}

	int acquire()
	{
		lib.GBMSGUI_StartSession(1, new WString("Player1"), 0);
		lib.GBMSGUI_SetImageSize(1, 8, 4);
		// The 32-byte buffer matches the 8 x 4 size set just above, which acquires expects back.
		return lib.GBMSGUI_Acquire(1, 0, image, new NativeLong(image.length), a, b, c);
	}

	@Test public void loads()
	{
		lib.GBMSGUI_GetVersion(a, b, x, c);
		expect("0 1 0 1", lib.GBMSGUI_SetLanguage("en"));
		lib.GBMSGUI_Unload();
		// After Unload, the same call reports error code 1.
		expect("1 library not loaded", lib.GBMSGUI_SetLanguage("en"));
	}

	@Test public void placesWindow()
	{
		lib.GBMSGUI_SetWindowSizeAndPosition(10, 2, 6, 480, true);
		expect("0 10 480 1", lib.GBMSGUI_GetWindowSizeAndPosition(a, x, x, b, c));
	}

	@Test public void setsQualityChecks()
	{
		// Summing the return codes lets one assertion cover all eight setters.
		assertEquals(0, lib.GBMSGUI_SetQualityAlgorithm(1) + lib.GBMSGUI_SetPatternValidityThreshold(5)
				+ lib.GBMSGUI_SetPatternCompletenessThreshold(5) + lib.GBMSGUI_SetLowerPalmCompletenessThresholds(4, 6)
				+ lib.GBMSGUI_SetInclinationThreshold(3) + lib.GBMSGUI_SetBlockAutoCaptureMask(1)
				+ lib.GBMSGUI_SetIgnoreDiagnosticMask(2) + lib.GBMSGUI_SetArtefactsThresholds(1, 9));
	}

	@Test public void startsSession()
	{
		// Adding both results lets one expect check the start and the stop together.
		expect("0 0 0 0", lib.GBMSGUI_StartSession(1, new WString("Player1"), 0) + lib.GBMSGUI_StopSession());
		expect("3 no session", lib.GBMSGUI_StopSession());
	}

	@Test public void setsCaptureParameters()
	{
		assertEquals(0, lib.GBMSGUI_SetContrastThresholds(1, 1, 9) + lib.GBMSGUI_SetQualityThresholds(1, 2, 8)
				+ lib.GBMSGUI_SetSegmentImageSize(0, 0, 4, 5) + lib.GBMSGUI_SetSegmentQualityThresholds(4, 6, 0, 1));
	}

	@Test public void acquires()
	{
		expect("0 8 4 32", acquire());
	}

	@Test public void readsResults()
	{
		lib.GBMSGUI_SetSegmentUnavailabilityReason(1, 0, 5);
		expect("0 2 33 5", acquire() + lib.GBMSGUI_GetSegmentationResult(0, 1, a, x, x, x, b, x, c, image, 8, x, x, x));
		// In integer arithmetic, (2 + 0) * 255 / 12 = 510 / 12 = 42, which a byte holds.
		assertEquals((2 + 0) * 255 / 12, image[0]);
		expect("0 2 5 5", lib.GBMSGUI_GetIAFISQuality(1, 1, a) + lib.GBMSGUI_GetUnavailabilityReason(1, b));
	}

	@Test public void readsErrors()
	{
		assertEquals("timeout (fault 7)", lib.GBMSGUI_GetMSAPIErrorMessage(new WString("timeout"), 7).toString());
	}
}
