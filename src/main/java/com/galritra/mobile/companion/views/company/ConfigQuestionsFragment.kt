/*
 * Shows one configuration's questions in a RecyclerView, bound to a view model built from that
 * configuration. newInstance stores the configuration in a field, not in fragment arguments. It
 * survives recreation only because onSaveInstanceState writes it under CONFIG_KEY and onCreate
 * reads it back. onCreateView then depends on that field being set when it builds the view model
 * factory.
 */
package com.galritra.mobile.companion.views.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentConfigQuestionsBinding
import com.galritra.mobile.companion.models.Configuration
import com.galritra.mobile.companion.viewmodels.ConfigQuestionListViewModel
import com.galritra.mobile.companion.viewmodels.factories.ConfigQuestionListViewModelFactory
import com.galritra.mobile.companion.views.BaseListPageFragment
import com.galritra.mobile.companion.views.company.adapters.ConfigQuestionListAdapter
import com.galritra.mobile.companion.views.drawer.DrawerActivity

class ConfigQuestionsFragment : BaseListPageFragment<ConfigQuestionListViewModel>() {

    private var config: Configuration? = null
    private var adapter: ConfigQuestionListAdapter? = null

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle = DrawerActivity.NavButtonStyle.BACK

    override fun getTitle(): String? = context?.getString(R.string.config_questions_header)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // This restores the configuration that onSaveInstanceState wrote. On a first creation
            // the value set by newInstance is kept.
            config = savedInstanceState.getParcelable(CONFIG_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // config must already be set by newInstance or by the restore in onCreate, or the !!
        // throws. ViewModelProvider scoped to this fragment returns the existing view model if one
        // was made, so the factory only runs the first time.
        viewModel = ViewModelProvider(this, ConfigQuestionListViewModelFactory(config!!, activity!!)).get(ConfigQuestionListViewModel::class.java)
        val binding = FragmentConfigQuestionsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        val mainView = binding.root
        setupView(mainView)
        return mainView
    }

    fun setupView(mainView: View) {
        val view = mainView.findViewById<RecyclerView>(R.id.question_list)
        // The adapter lives in a field, so a rebuilt view reuses the same adapter instead of
        // creating a new one.
        if (adapter == null) {
            adapter = ConfigQuestionListAdapter()
        }
        view.adapter = adapter
        view.layoutManager = LinearLayoutManager(activity)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(CONFIG_KEY, config)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val CONFIG_KEY = "config_key"

        @JvmStatic
        fun newInstance(config: Configuration): ConfigQuestionsFragment {
            // The configuration is assigned directly, with no arguments bundle. This is why the
            // saved-state round trip above is needed.
            return ConfigQuestionsFragment().apply { this.config = config }
        }
    }
}
