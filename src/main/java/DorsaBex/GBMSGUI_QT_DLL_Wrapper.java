/*
 * A JNA binding to the native GBMSGUI_Qt library. The nested interface's INSTANCE is created once,
 * when that interface is first initialized, and each method is bound by name to the native
 * function of the same name. Scalar arguments pass by value. Results come back as int returns or
 * as values the native side writes into IntByReference holders and caller-supplied byte arrays.
 * The Java side enforces no call order.
 */
package DorsaBex;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.WString;
import com.sun.jna.ptr.IntByReference;

public class GBMSGUI_QT_DLL_Wrapper
{
	public interface GBMSGUI_QT_Library extends Library
	{		
		/**
		 * If the library can't be found, JNA throws UnsatisfiedLinkError here and the interface
		 * fails to initialize.
		 */
		GBMSGUI_QT_Library INSTANCE = Native.loadLibrary("GBMSGUI_Qt",
				GBMSGUI_QT_Library.class);

		void GBMSGUI_Load();
		/**
		 * JNA converts the String to a NUL-terminated narrow string using the platform default
		 * encoding.
		 */
		int GBMSGUI_SetLanguage(String cLanguage);
		/**
		 * The native call writes the four version parts into the holders; read them with
		 * getValue() afterwards.
		 */
		void GBMSGUI_GetVersion(IntByReference pdwMajor, IntByReference pdwMinor, IntByReference pdwBuild, IntByReference pdwRevision);
		/**
		 * JNA passes a Java boolean as a 32-bit int: -1 for true, 0 for false.
		 */
		int GBMSGUI_SetWindowSizeAndPosition(int dwX, int dwY, int dwWidth, int dwHeight, boolean bMinimized);

		// quality related functions
		int GBMSGUI_SetArtefactsThresholds(int dwLowerThreshold, int dwUpperThreshold);
		int GBMSGUI_SetQualityAlgorithm(int enSelectedQualityObject);
		int GBMSGUI_SetPatternValidityThreshold(int dwQualityThreshold);
		int GBMSGUI_SetPatternCompletenessThreshold(int dwQualityThreshold);
		int GBMSGUI_SetLowerPalmCompletenessThresholds(int dwLeftThumbThreshold, int dwOtherFingersThreshold);

		int GBMSGUI_SetInclinationThreshold(int dwInclinationThreshold);
		int GBMSGUI_SetBlockAutoCaptureMask(int dwBlockAutoCaptureMask);		
		int GBMSGUI_SetIgnoreDiagnosticMask(int dwIgnoreDiagnosticMask);
			
		//---- Defines the conditions in which the acquisition of a scenario is initiated. ---------------------
		int GBMSGUI_StartSession(int enScenario, WString pcPlayerName, int dwOptions);
		int GBMSGUI_SetImageSize(int enSerialShot, int hImageWidth, int hImageHeight);
		int GBMSGUI_SetContrastThresholds(int enSerialShot, int dwLowerThreshold, int dwUpperThreshold);
		int GBMSGUI_SetQualityThresholds(int enSerialShot, int dwLowerThreshold, int dwUpperThreshold);
		int GBMSGUI_SetSegmentImageSize(int dwSegmentationCodeForV2, int enImageFormat, int hMaxImageWidth, int hMaxImageHeight);
		int GBMSGUI_SetSegmentQualityThresholds(int dwLeftThumbThreshold, int dwOtherFingersThreshold, int enQualityType, int enSegmentID);
		int GBMSGUI_SetSegmentUnavailabilityReason(int dwFingerID, int enHandID, int enUnavailabilityReason);

		// Callbacks functions and events
		void GBMSGUI_SetAfterStartCallback(GBMSGUI_AfterStartCallbackInterface pAfterStart, Pointer pvParam);

		//	Acquire modes
		int GBMSGUI_Acquire(int enSerialShot, int enAcquireMode, byte[] phImageBuffer, NativeLong itBufferSize, IntByReference phImageWidth,
				IntByReference phImageHeight, IntByReference itImageLen);
		int GBMSGUI_GetIAFISQuality(int enSerialShot, int enSegmentID, IntByReference penQuality);
		int GBMSGUI_GetUnavailabilityReason(int dwSegmentID, IntByReference penUnavailabilityReason);
		/**
		 * Unlike GBMSGUI_Acquire, the buffer capacity dwSize is passed here as a plain int.
		 */
		int GBMSGUI_GetSegmentationResult(int enSegmentationScheme, int dwSegmentationID, IntByReference phLeftCoordinate, 
				IntByReference phTopCoordinate, IntByReference phRightCoordinate, IntByReference phBottomCoordinate, 
				IntByReference penQuality, IntByReference pdwType, IntByReference penUnavailabilityReason, byte[] phImageBuffer, 
				int dwSize, IntByReference phImageWidth, IntByReference phImageHeight, IntByReference itImageLen);

		//----- Service functions  ---------------------------------------------------------------
		int GBMSGUI_StopSession();
		int GBMSGUI_GetWindowSizeAndPosition(IntByReference pdwX, IntByReference pdwY, IntByReference pdwWidth, IntByReference pdwHeight,	
				IntByReference penWindowState);

		/**
		 * JNA reads the returned native wide string into a Java WString.
		 */
		WString GBMSGUI_GetErrorMessage();
		int GBMSGUI_GetErrorCode();
		void GBMSGUI_Unload();

		WString GBMSGUI_GetMSAPIErrorMessage(WString lpwstrMessage, int enFault);
	}
}
