/*
 * Runs a permission request on behalf of another activity: callers launch it through start or
 * startActivityForResult with the permission names in an extra, and it answers with
 * PERMISSIONS_GRANTED or PERMISSIONS_DENIED as the result code. On resume it first shows a privacy
 * dialog unless the user has already agreed, and agreeing stores a flag before moving on. It then
 * finishes as granted at once if nothing is denied, otherwise asks the system; after a denial it
 * either asks again while a rationale is due or offers the app settings page. waitingForSettings
 * decides whether a resume runs this check or only re-arms it.
 */
package com.yt.mylibrary.permiss

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.yt.mylibrary.ResourceIds
import com.yt.mylibrary.base.BaseDataBindingActivity
import com.yt.mylibrary.databinding.ActivityPermissonsBinding
import com.yt.mylibrary.utils.dialog.AbsCustomDialog
import com.yt.mylibrary.utils.dialog.HintDialog
import com.yt.mylibrary.utils.shared.MySharedPrences
import com.yt.mylibrary.utils.system.PrivateUtils
import jalvadex.dialog.PrivacyDialog
import jalvadex.permission.PermissionChecker

//权限请求Activity
@Route(path = "/hxyt/permissions/activity")
class TCPermissionsActivity :BaseDataBindingActivity<ActivityPermissonsBinding>() {

    private var permissionChecker:PermissionChecker?=null
    /**
     * True means the next onResume runs the privacy and permission check; a denial clears it so
     * the resume that follows the system dialog does not immediately ask again.
     */
    private var waitingForSettings=false
    private var advanceDialog:PrivacyDialog?=null//隐私政策框
    private var hintDialog: HintDialog?=null//自定义dialog

    companion object{

        private const val REQUEST_CODE_SYSTEM = 0
        /**
         * Passed to setResult as the raw result code, not as Activity.RESULT_OK.
         */
        const val PERMISSIONS_GRANTED = 5
        const val PERMISSIONS_DENIED = 1
        private const val PACKAGE_PREFIX = "package:"
        private const val EXTRA_PERMISSIONS = "com.yt.mylibrary.permiss"
        /**
         * The request code BigImageActivity passes when it starts this activity.
         */
        @JvmField
        var PERMISSONS_REQUEST_CODE = 101

        @JvmStatic
        fun startActivityForResult(activity: Activity?, requestCode: Int, vararg permissions: String) {
            start(activity, requestCode, *permissions)
        }

        @JvmStatic
        fun start(
            activity: Activity?,
            requestCode: Int,
            vararg permissions: String
        ) {
            try {
                val intent = Intent(activity, TCPermissionsActivity::class.java)
                // The vararg arrives as an Array<String>, so it is stored as a string array and
                // read back with getStringArrayExtra.
                intent.putExtra(EXTRA_PERMISSIONS, permissions)
                // A null activity throws here and, like any other failure to start, is only
                // printed by the catch.
                ActivityCompat.startActivityForResult(activity!!, intent, requestCode, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun addListener() {
        // Refuses to run without the permission extra, because every later step reads it with !!.
        if (intent == null || !intent.hasExtra(EXTRA_PERMISSIONS)) {
            throw RuntimeException("PermissionsActivity需要使用静态startActivityForResult方法启动!")
        }

        permissionChecker= PermissionChecker(this)
        waitingForSettings=true
    }

    override fun getLayoutView(): Int {
        return ResourceIds.WideIds.activityPermissons
    }

    /**
     * 获取请求权限中需要授权的权限
     */
    private fun getPermissionsExtra():Array<String>?=intent.getStringArrayExtra("com.yt.mylibrary.permiss")

    override fun initData() {

    }

    override fun initView() {

        advanceDialog= PrivacyDialog(this, object : PrivacyDialog.PrivacyCallback {
            override fun onRefuse() {
                this@TCPermissionsActivity.finish()
            }

            // Agreeing is recorded, then the permissions are checked and requested.
            override fun onAgree() {
                // Records the agreement in shared preferences before dismissing, then runs the
                // same check that onResume runs.
                MySharedPrences.putInt(this@TCPermissionsActivity, "hx_is_new_user_pri", 1)
                advanceDialog!!.dismiss()
                getPermissionsExtra()!!.apply {

                    if (permissionChecker!!.anyPermissionDenied(*this)){//没有授权，进入申请权限流程

                        requestPermissions(*this)

                    }else{//权限已通过
                        finishGranted(this)
                    }
                }
            }

        })
    }


    override fun onResume() {
        super.onResume()

        if (waitingForSettings){
            //假设隐私政策没有同意，那么就开始弹出隐私政策
            if (!PrivateUtils.isAgreePri(this)){

                    // Permissions wait until the user agrees in this dialog; refusing finishes the
                    // activity without setting a result.
                    advanceDialog!!.show()

            }else{//已经同意隐私政策

                //判断是否有权限没通过
                if (permissionChecker!!.anyPermissionDenied(*getPermissionsExtra()!!)){
                    requestPermissions(*getPermissionsExtra()!!)
                }else{
                    finishGranted(getPermissionsExtra()!!)
                }
            }

        }else{

            // Reached after a denial: only re-arms the flag, so coming back from the settings page
            // later triggers a fresh check.
            waitingForSettings=true
        }

    }



    /**
     * 判断是否全部权限已经授权
     */
    private fun allGranted(grantResults: IntArray):Boolean{
        // An empty results array counts as all granted.
        for (result in grantResults){
            if (result==PackageManager.PERMISSION_DENIED){
                return false
            }
        }
        return true
    }



    private fun requestPermissions(vararg permissions:String){

        // All permissions go in one system request under REQUEST_CODE_SYSTEM (0), the code
        // onRequestPermissionsResult checks for.
        ActivityCompat.requestPermissions(this,permissions, REQUEST_CODE_SYSTEM)

    }

    /**
     * 是否需要向用户展示为什么需要这个权限了

    - 如果用户在过去拒绝了该权限申请，则在请求权限之前，应该向用户展现一个对话框，解释为什么该应用需要该权限。

    - 如果用户在拒绝该权限申请时也选择了“Don't ask again”选项，那么这里也应该返回false，也就是整个流程又退回了最开始的状态。

    简单来说，当我们第一次申请权限，或者用户勾选了“Don't ask again”选择之后，这里都返回false，其他情况都返回true。
     */
    private fun shouldShowRationale(permission: Array<out String>):Boolean{

        // Returns true as soon as any single permission is due a rationale.
        for ( openPermission in permission) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, openPermission)) {
                return true
            }
        }
        return false
    }


    /**
     * 显示标题为“权限设置”、内容为“您需要去应用程序设置当中手动开启权限”的提示对话框。
     */
    private fun showSettingsHint(){
        // Avoids stacking a second hint dialog while one is already showing.
        if (hintDialog!=null){

            if (hintDialog!!.isShowing)
                return

        }

        hintDialog= HintDialog(this,object :AbsCustomDialog.Callback{
            override fun confrim() {
                hintDialog!!.dismiss()
                // Leaves this activity open, so the next onResume with the flag set reruns the
                // check when the user returns.
                openAppSettings()
            }

            override fun clearn() {
                hintDialog!!.dismiss()
                setResult(PERMISSIONS_DENIED)
                this@TCPermissionsActivity.finish()
            }

        })
        hintDialog!!.show()
        hintDialog!!.setTitle("权限设置")
        hintDialog!!.setContent("您需要去应用程序设置当中手动开启权限")

    }


    /**
     * 打开APP的权限设置页面
     */
    private fun openAppSettings(){

        try {
            // A package named a.b gives the URI package:a.b, which the application details
            // settings screen expects as its data.
            val packageURI:Uri= Uri.parse(PACKAGE_PREFIX+this.packageName)
            val intent= Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data= packageURI
            }
            startActivity(intent)

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun finishGranted(permissions:Array<out String>){

        // Result code 5, which callers compare against PERMISSIONS_GRANTED.
        setResult(PERMISSIONS_GRANTED)
        finish()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        //用户通过了权限
       if (requestCode==REQUEST_CODE_SYSTEM&&allGranted(grantResults)){//如果权限已经被全部通过
           waitingForSettings=true
           finishGranted(permissions = permissions)

       }else{
            waitingForSettings=false

            // While a rationale is still due the user can be asked again directly; once none is
            // due, the settings hint is the remaining route.
            val b = shouldShowRationale(permission = permissions)

            if (b){

                requestPermissions(*permissions)

            }else{

                // Cancelling this hint finishes with PERMISSIONS_DENIED; confirming opens the app
                // settings page.
                showSettingsHint()

            }
        }
    }


}
