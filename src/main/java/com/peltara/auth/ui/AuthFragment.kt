/*
 * Base auth fragment that fills in three optional collaborators in onAttach. A value passed to the
 * constructor wins, then the parent fragment, then the host context; if none of them implements
 * the interface, the field stays null. onCreateView calls the subclass's injectDependencies before
 * inflating layoutResId, so authPresenter is set by the time onViewCreated binds it.
 * bindPresenter, dispatchAuthAction and dispatchAuthEvent all do the same thing: they call
 * authPresenter.bind() only when an analytics provider was resolved.
 */
package com.peltara.auth.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject

abstract class AuthFragment(
    authActionsListener: AuthActionsListener?,
    private var authStateListener: AuthStateListener?,
    private var analyticsEventProvider: AuthAnalyticsEventProvider?
) : Fragment(), AuthView {

    /**
     * Public getter with a private setter, so subclasses such as SignUpFragment can read the
     * listener but only onAttach replaces it.
     */
    var authActionsListener: AuthActionsListener? = authActionsListener
        private set

    abstract val layoutResId: Int

    /**
     * Filled by injectDependencies in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var authPresenter: AuthPresenter

    abstract fun injectDependencies()

    abstract fun releaseViews()

    private fun bindPresenter() {
        if (analyticsEventProvider != null) {
            authPresenter.bind()
        }
    }

    fun dispatchAuthAction() {
        if (analyticsEventProvider != null) {
            authPresenter.bind()
        }
    }

    fun dispatchAuthEvent() {
        if (analyticsEventProvider != null) {
            authPresenter.bind()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (analyticsEventProvider == null) {
            // The parent fragment is checked first, so a nested fragment prefers its parent over
            // the activity even when both implement the interface.
            analyticsEventProvider = when (parentFragment) {
                is AuthAnalyticsEventProvider -> {
                    parentFragment as AuthAnalyticsEventProvider
                }
                else -> {
                    context as? AuthAnalyticsEventProvider
                }
            }
        }
        if (authStateListener == null) {
            authStateListener = when (parentFragment) {
                is AuthStateListener -> {
                    parentFragment as AuthStateListener
                }
                else -> {
                    context as? AuthStateListener
                }
            }
        }
        if (authActionsListener == null) {
            authActionsListener = when (parentFragment) {
                is AuthActionsListener -> {
                    parentFragment as AuthActionsListener
                }
                else -> {
                    context as? AuthActionsListener
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection has to come before inflation returns, because onViewCreated then uses
        // authPresenter.
        injectDependencies()
        return inflater.inflate(layoutResId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindPresenter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseViews()
    }
}
