/* Stand-in for the native GBMSGUI_Qt library and its scanner, off Windows: no window, no device. */
#include <wchar.h>

static int loaded, session, err, wx, wy, ww, wh, minimized, iw = 256, ih = 256, aw, ah, reason[16];
static const wchar_t *msg;
static unsigned char image[1 << 20];
static void (*after_start)(void *), *after_start_param;

static int check(int bad, int code, const wchar_t *text)
{
	err = !loaded ? 1 : bad ? code : 0;
	msg = !loaded ? L"library not loaded" : bad ? text : NULL;
	return err;
}
#define ACCEPT(name, ...) int name(__VA_ARGS__) { return check(0, 0, NULL); }
ACCEPT(GBMSGUI_SetQualityAlgorithm, int a)
ACCEPT(GBMSGUI_SetPatternValidityThreshold, int a)
ACCEPT(GBMSGUI_SetPatternCompletenessThreshold, int a)
ACCEPT(GBMSGUI_SetLowerPalmCompletenessThresholds, int a, int b)
ACCEPT(GBMSGUI_SetInclinationThreshold, int a)
ACCEPT(GBMSGUI_SetBlockAutoCaptureMask, int a)
ACCEPT(GBMSGUI_SetIgnoreDiagnosticMask, int a)
ACCEPT(GBMSGUI_SetSegmentImageSize, int a, int b, int c, int d)
ACCEPT(GBMSGUI_SetSegmentQualityThresholds, int a, int b, int c, int d)
ACCEPT(GBMSGUI_SetArtefactsThresholds, int a, int b)
ACCEPT(GBMSGUI_SetContrastThresholds, int a, int b, int c)
ACCEPT(GBMSGUI_SetQualityThresholds, int a, int b, int c)
ACCEPT(GBMSGUI_SetLanguage, const char *a)

void GBMSGUI_Load(void) { loaded = 1; check(0, 0, NULL); }
void GBMSGUI_Unload(void) { loaded = session = 0; }
void GBMSGUI_GetVersion(int *major, int *minor, int *build, int *rev) { *major = *rev = 1; *minor = *build = 0; }
int GBMSGUI_SetWindowSizeAndPosition(int x, int y, int w, int h, int min)
{
	if (!check(0, 0, NULL)) wx = x, wy = y, ww = w, wh = h, minimized = min != 0;
	return err;
}
int GBMSGUI_GetWindowSizeAndPosition(int *x, int *y, int *w, int *h, int *state)
{
	if (!check(0, 0, NULL)) *x = wx, *y = wy, *w = ww, *h = wh, *state = minimized;
	return err;
}
int GBMSGUI_SetSegmentUnavailabilityReason(int id, int hand, int why)
{
	if (!check((unsigned) id > 15, 2, L"finger id out of range")) reason[id] = why;
	return err;
}
int GBMSGUI_GetUnavailabilityReason(int id, int *why)
{
	if (!check((unsigned) id > 15, 2, L"finger id out of range")) *why = reason[id];
	return err;
}
void GBMSGUI_SetAfterStartCallback(void (*callback)(void *), void *param) { after_start = callback; after_start_param = param; }
int GBMSGUI_StartSession(int a, const wchar_t *player, int b)
{
	if (check(0, 0, NULL)) return err;
	session = 1;
	if (after_start) after_start(after_start_param);
	return 0;
}
int GBMSGUI_StopSession(void)
{
	if (!check(!session, 3, L"no session")) session = 0;
	return err;
}
int GBMSGUI_SetImageSize(int a, int w, int h)
{
	if (!check(w * h > (int) sizeof image, 2, L"image larger than the store")) iw = w, ih = h;
	return err;
}
int GBMSGUI_Acquire(int a, int b, unsigned char *buffer, long size, int *w, int *h, int *length)
{
	if (check(!session, 3, L"no session") || check(size < iw * ih, 4, L"buffer too small")) return err;
	for (int i = 0; i < iw * ih; i++) buffer[i] = image[i] = (i % iw + i / iw) * 255 / (iw + ih);
	*w = aw = iw; *h = ah = ih; *length = iw * ih;
	return 0;
}
int GBMSGUI_GetSegmentationResult(int a, int id, int *left, int *top, int *right, int *bottom, int *quality, int *type,
		int *why, unsigned char *buffer, int size, int *w, int *h, int *length)
{
	int sw = aw / 4, n = sw * ah;
	long sum = 0;
	if (check(n <= 0, 5, L"nothing acquired") || check((unsigned) id > 3, 2, L"segment id out of range")
			|| check(size < n, 4, L"buffer too small")) return err;
	for (int i = 0; i < n; i++) sum += buffer[i] = image[i / sw * aw + id * sw + i % sw];
	*left = id * sw; *top = 0; *right = (id + 1) * sw; *bottom = *h = ah; *w = sw; *length = n;
	*quality = sum * 100 / 255 / n; *type = id; *why = reason[id];
	return 0;
}
int GBMSGUI_GetIAFISQuality(int a, int id, int *grade)
{
	static unsigned char strip[sizeof image / 4];
	int n;
	if (!GBMSGUI_GetSegmentationResult(a, id, &n, &n, &n, &n, grade, &n, &n, strip, sizeof strip, &n, &n, &n)) *grade = 1 + *grade / 25;
	return err;
}
int GBMSGUI_GetErrorCode(void) { return err; }
const wchar_t *GBMSGUI_GetErrorMessage(void) { return msg; }
const wchar_t *GBMSGUI_GetMSAPIErrorMessage(const wchar_t *text, int fault)
{
	static wchar_t out[256];
	swprintf(out, 256, L"%ls (fault %d)", text, fault);
	return out;
}
