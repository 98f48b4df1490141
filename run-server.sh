#!/usr/bin/env bash
# Builds the plug-in and runs it in its host: a CraftBukkit 1.8.8 server on 127.0.0.1, online mode
# off, reading console commands from standard input. Whoever runs this accepts the game's EULA for
# this local server.
# Usage: ./run-server.sh [server folder]   (default target/server; port from PORT, default 25565)
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q package dependency:copy-dependencies -DincludeScope=provided -DexcludeTransitive=true -DoutputDirectory=target/server-libs
dir=$(mkdir -p "${1:-target/server}/plugins" && cd "${1:-target/server}" && pwd)
cp target/HubHats.jar "$dir/plugins/"
echo "eula=true" > "$dir/eula.txt"
libs=$(pwd)/target/server-libs
cd "$dir"
exec java -cp "$libs/craftbukkit-1.8.8-R.jar:$libs/bungeecord-chat-1.16-R0.4.jar" org.bukkit.craftbukkit.Main \
  --host 127.0.0.1 --port "${PORT:-25565}" --online-mode false --nojline
