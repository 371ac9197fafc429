// Stand-in for Play Core's ReviewException (Play in-app review, not served): a failed review request with its status.
package o4

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status

class a_2(status: Status) : ApiException(status)
