// Members of BaseListAdapter kept out of the build: mode 1, a media3 track-selection list with a
// header row (its owner constructor, header binding, query and row binding), third-party library
// internals that no job reaches.

import android.view.View
import u1.l_2
import u1.m_2
import u1.n_2
import u1.p_2
import w0.A_2

    var owner: Any? = null

    /**
     * Mode 1 marks the owner-built adapter, and the list starts empty.
     */
    constructor(owner: p_2) {
        mode = 1
        this.owner = owner
        items = ArrayList()
    }

    abstract fun bindHeader(holder: l_2)
    abstract fun onQueryChanged(query: String)

    /**
     * Inflation uses the owner's context, so this works only for adapters built with an owner.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflated view is not attached here; the RecyclerView attaches it, using the parent
        // for its layout params.
        val binding = LayoutInflater
            .from(
                (owner as p_2).getContext()
            )
            .inflate(
                2131558467,
                parent,
                false
            )

        return l_2(binding)
    }

    /**
     * Nothing is bound while the owner has no fragment; position 0 is the header, and row n shows
     * items[n - 1].
     */
    open fun bindItem(holder: l_2, position: Int) {
        // Throws if the adapter was built without a p_2 owner.
        val owner = owner as p_2
        val fragment = owner.j0

        if (fragment == null) {
            return
        } else if (position == 0) {
            bindHeader(holder)
        } else {
            // Row 0 is the header, so position 3 reads items[2].
            val item = items[position - 1] as m_2
            val key = item.a.b
            val argRes = (fragment as A_2).K().D[key]
            // The marker is visible only when the fragment holds an entry for the key and the
            // item's flag is set; otherwise it stays INVISIBLE and keeps its space.
            val isPositive = argRes != null && item.a.e[item.b]
            holder.b.setText(item.c)
            val va = if (isPositive) View.VISIBLE else View.INVISIBLE
            holder.c.setVisibility(va)
            // The listener is set on every bind, so a recycled holder acts on its current item.
            holder.itemView.setOnClickListener(n_2(this, fragment, key, item))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only l_2 holders are created, so this cast holds.
        bindItem(holder as l_2, position)
    }

