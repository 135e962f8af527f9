package br.com.quarira.astro.new_structure.feature.address
