package com.zalnoria.fmtmanagers.ui.fragment.fragmentteam.liveview.countryselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmenix.extension.getAppBridge
import com.pelmenix.feature.core.ui.base.BaseFragment
import com.zalnoria.fmtmanagers.android.databinding.FragmentLiveViewCountrySelectionBinding
import kotlinx.coroutines.launch

/**
 * Lets a user without a country of their own pick the country whose live view opens; the search
 * field filters the list by name.
 */
class TeamLiveCountrySelectionFragment : BaseFragment() {
    private val viewModel: TeamLiveCountrySelectionViewModel by viewModels()
    private var _binding: FragmentLiveViewCountrySelectionBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLiveViewCountrySelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = CountryAdapter { viewModel.onCountryClicked(it, getAppBridge()) }
        binding.rvCountries.layoutManager = LinearLayoutManager(view.context)
        binding.rvCountries.adapter = adapter
        binding.etCountrySelection.doAfterTextChanged { viewModel.filterCountries(it?.toString().orEmpty()) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { adapter.submitList(it.filteredCountries) }
            }
        }
        viewModel.loadAvailableCountries()
    }

    override fun provideViewModel() = viewModel

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
