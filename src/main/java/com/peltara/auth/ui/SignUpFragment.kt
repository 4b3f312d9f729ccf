package com.peltara.auth.ui

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.peltara.component.ComponentBindings
import com.peltara.components.setGone
import com.peltara.plugin.ui.common.presentation.TextInputUtils
import com.peltara.plugin.ui.signup.R

/**
 * Sign-up screen whose title, subtitle, banner and button texts come from resource ids passed to
 * the constructor. The host calls setEmail and setPasswordRequired before onActivityCreated runs,
 * because that is when the views are configured from these fields. Tapping the primary button
 * sends either the email alone or the email and password to authPresenter. The secondary button
 * notifies authActionsListener and then goes through dispatchAuthAction.
 */
class SignUpFragment(
    private val subcomponentBuilderProvider: ComponentBindings,
    private val titleResId: Int,
    private val subtitleResId: Int,
    private val bannerResId: Int,
    private val primaryCtaResId: Int,
    private val secondaryCtaResId: Int,
    authActionsListener: AuthActionsListener?,
    authStateListener: AuthStateListener?,
    analyticsEventProvider: AuthAnalyticsEventProvider?
) : AuthFragment(authActionsListener, authStateListener, analyticsEventProvider) {

    /**
     * When set, passed as the format argument of primaryCtaResId; when null, the string is used
     * unformatted.
     */
    private var email: String? = null

    override val layoutResId: Int
        get() = R.layout.fragment_sign_up

    /**
     * Built once, on the first injectDependencies call; later onCreateView calls reuse the same
     * component.
     */
    val component: AuthComponent by lazy {
        subcomponentBuilderProvider.getBuilder(AuthComponent.AuthComponentBuilder::class.java).module(
            FragmentModule(this@SignUpFragment, true)
        ).build()
    }

    /**
     * Nullable but starts as false; only true shows the password field and uses the
     * email-and-password submit path.
     */
    private var passwordRequired: Boolean? = false

    override fun injectDependencies() {
        component.inject(this@SignUpFragment)
    }

    fun setEmail(value: String) {
        this.email = value
    }

    fun setPasswordRequired(isRequired: Boolean){
        this.passwordRequired = isRequired
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A resource id of 0 means none, so the banner keeps the visibility set in the layout.
        if (bannerResId != 0) {
            val bannerImageView = requireView()
                .findViewById<ImageView>(R.id.banner_anonymous_sign_up)!!
            bannerImageView.visibility = View.VISIBLE
            bannerImageView.setImageResource(bannerResId)
        }

        if (subtitleResId != 0) {
            val subtitleView = requireView().findViewById<TextView>(R.id.signup_subTitle)!!
            subtitleView.visibility = View.VISIBLE
            subtitleView.text = getString(subtitleResId)
        }
        // Any value other than true, including null, hides the password row.
        if (passwordRequired != true) {
            val passwordLayout = requireView().findViewById<LinearLayout>(R.id.password_layout)!!
            passwordLayout.setGone()
        }
        val signInCtaView = requireView().findViewById<Button>(R.id.secondary_cta)!!
            .apply {
                text = getString(secondaryCtaResId)
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                // The listener is notified first, then dispatchAuthAction binds the presenter only
                // when an analytics provider exists.
                setOnClickListener {
                    authActionsListener?.onSecondaryCtaClicked()
                    dispatchAuthAction()
                }
            }

        val title = requireView().findViewById<TextView>(R.id.signup_title)!!.apply {
            text = getString(titleResId)
        }

        val signUpBtn =
            requireView().findViewById<Button>(R.id.primary_cta)!!
        email?.let {
            signUpBtn.text =
                getString(primaryCtaResId, it)
        } ?: run {
            signUpBtn.text =
                getString(primaryCtaResId)
        }
        signUpBtn.setOnClickListener {
            // The field is read at click time, so the button submits whatever the user has typed,
            // not a value captured during setup.
            val emailView = requireView().findViewById<EditText>(R.id.signup_email)!!
            val value = emailView.text.toString()
            // passwordRequired is checked again at click time, while the password row's visibility
            // was fixed in onActivityCreated.
            if(passwordRequired != true) {
                authPresenter.submitEmail(value)
            }else{
                val passwordView = requireView().findViewById<EditText>(R.id.signup_password)!!
                authPresenter.submitEmailAndPassword(value, passwordView.text.toString())
            }
        }
        TextInputUtils.setupEmailInput(requireView().findViewById(R.id.signup_email))
    }

    override fun onDestroy() {
        // Unbinding happens in onDestroy, not onDestroyView, and runs before super.onDestroy().
        authPresenter.unbind()
        super.onDestroy()
    }

    /**
     * Nothing is held here, since every view is looked up through requireView when it is needed.
     */
    override fun releaseViews() {
        // no op
    }
}
