/*
 * Sets up a list page. It inflates the binding and finds the first RecyclerView in the view tree.
 * It gives that list a layout manager, the page adapter and an optional divider, then feeds the
 * adapter each list the view model publishes. The observer is tied to the view's lifecycle, so it
 * stops when the view is destroyed. LayoutDecoration measures one inflated divider view and draws
 * it between rows.
 */
package com.lormetec.subsidyforhomeappliances.module.base

import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.arch.list.PageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import config.PageConfig.LayoutConfig
import listener.OnItemClickListener

/**
 * A page that lists the [T]s of its view model in the first RecyclerView of its layout (named
 * after [VB]); taps on rows go to [onItemClick].
 */
abstract class MYBaseListFragment<VB : ViewDataBinding, VM : MYBaseListViewModel<T>, T : Any> : BaseFragment(),
    OnItemClickListener<T> {
    lateinit var binding: VB
    abstract val viewModel: VM
    abstract val pageAdapter: PageAdapter
    abstract val loadMoreType: LoadMoreType
    /**
     * Builds a new LayoutConfig on every read. Subclasses override it to choose a divider layout,
     * and an id of 0 means no divider.
     */
    open val layoutConfig: LayoutConfig get() = LayoutConfig()

    open fun getLayoutManager(): RecyclerView.LayoutManager? = LinearLayoutManager(requireContext())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        findList(view)?.apply {
            layoutManager = this@MYBaseListFragment.getLayoutManager()
            adapter = pageAdapter
            val divider = layoutConfig.itemDecoration
            if (divider != 0) addItemDecoration(LayoutDecoration(LayoutInflater.from(context).inflate(divider, this, false)))
        }
        viewModel.listLiveData.observe(viewLifecycleOwner) { pageAdapter.submitList(it) }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Searches depth first in child order and returns the root itself when it is a RecyclerView.
     * If none is found, the list setup in onViewCreated is skipped, but the observer still
     * registers.
     */
    private fun findList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    /** Draws a layout below every row but the last. */
    private class LayoutDecoration(private val divider: View) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: android.graphics.Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Measures only while the height is still 0, at the parent's exact width and the
            // divider's own natural height; that size is then reused for every row.
            if (divider.measuredHeight == 0) {
                divider.measure(View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
            }
            // Reserves the divider's height below every adapter position except the last, so no
            // gap follows the final row.
            if (parent.getChildAdapterPosition(view) < state.itemCount - 1) outRect.bottom = divider.measuredHeight
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            divider.layout(0, 0, parent.width, divider.measuredHeight)
            for (i in 0 until parent.childCount - 1) {
                val child = parent.getChildAt(i)
                c.save()
                c.translate(child.left.toFloat(), child.bottom.toFloat())
                divider.draw(c)
                c.restore()
            }
        }
    }
}
